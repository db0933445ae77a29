// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

public final class ModConfigSpec {
    private ModConfigSpec() {}

    public static final class Builder {
        /**
         * These ignore their arguments; NeoForge's builder records paths, comments and translation
         * keys in the spec.
         */
        public Builder push(String path) { return this; }
        public Builder pop() { return this; }
        public Builder comment(String comment) { return this; }
        public Builder translation(String key) { return this; }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return new IntValue(defaultValue, min, max);
        }

        public ModConfigSpec build() { return new ModConfigSpec(); }
    }

    public record IntValue(int defaultValue, int min, int max) {
    }
}
