/*
 * Builds a NeoForge config spec with one integer, max_dehydratable_health, in a "dehydration"
 * section, defaulting to 50 and limited to 1..10,000. The static block builds it once when the
 * class loads, and push and pop wrap the value in that section.
 */
package com.brinovan.dehydratorgun.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class ModConfig {
    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.IntValue MAX_DEHYDRATABLE_HEALTH;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        builder.push("dehydration");
        MAX_DEHYDRATABLE_HEALTH = builder
                .comment("Maximum max-health a mob may have to be dehydrated. Vanilla health points: 20 = 10 hearts.")
                .translation("config.brinovan_dehydrator_gun.max_dehydratable_health")
                .defineInRange("max_dehydratable_health", 50, 1, 10_000);
        builder.pop();

        SPEC = builder.build();
    }

    private ModConfig() {
    }
}
