// Stand-in for NeoForge: the game folder (system property gameDir, default run/) and its config folder.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR, CONFIGDIR;

    public Path get() {
        Path gameDir = Path.of(System.getProperty("gameDir", "run"));
        return this == GAMEDIR ? gameDir : gameDir.resolve("config");
    }
}
