// Stand-in for NeoForge's loader: finds the mod by its mods.toml, constructs its @Mod classes, posts the registration events.
package net.neoforged.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    private static ModContainer loaded;

    private ModLoader() {}

    public static synchronized ModContainer load() throws ReflectiveOperationException {
        if (loaded == null) {
            // Only the first mod id found is loaded, and a classpath with no mods.toml throws
            // here; NeoForge loads every mod it finds.
            String modId = modIds().get(0);
            IEventBus modBus = BusBuilder.builder().build();
            loaded = new ModContainer(modId);
            List<Class<?>> entries = new ArrayList<>(annotated(Mod.class));
            entries.removeIf(type -> !type.getAnnotation(Mod.class).value().equals(modId));
            // A client runs both: the common class first, then the client-only one.
            entries.sort(Comparator.comparing(type -> type.getAnnotation(Mod.class).dist().length == 1));
            // Every matching class is constructed whatever its dist says, so server-only classes
            // run too; NeoForge skips classes whose dist excludes the running side.
            for (Class<?> entry : entries) {
                entry.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, loaded);
            }
            for (Registry<?> registry : BuiltInRegistries.ALL) {
                modBus.post(new RegisterEvent(registry));
            }
            modBus.post(new RegisterPayloadHandlersEvent());
            // The client event is posted on every run here, even with no client present.
            modBus.post(new RegisterClientPayloadHandlersEvent());
            modBus.post(new RegisterMenuScreensEvent());
        }
        return loaded;
    }

    /** The mod ids of every mods.toml on the classpath (each [[mods]] table names its modId first). */
    public static List<String> modIds() {
        List<String> ids = new ArrayList<>();
        for (URL toml : tomls()) {
            try (InputStream in = toml.openStream()) {
                Matcher matcher = Pattern.compile("\\[\\[mods]]\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                while (matcher.find()) {
                    ids.add(matcher.group(1));
                }
            } catch (IOException ex) { throw new IllegalStateException(ex); }
        }
        return ids;
    }

    /** Classes carrying the annotation in each mod folder (one holding a mods.toml), as the host scans mod files. */
    public static List<Class<?>> annotated(Class<? extends Annotation> annotation) throws ReflectiveOperationException {
        List<Class<?>> found = new ArrayList<>();
        for (URL toml : tomls()) {
            try {
                Path root = Path.of(toml.toURI()).getParent().getParent();
                List<Path> files;
                try (Stream<Path> walk = Files.walk(root)) {
                    files = walk.filter(f -> f.toString().endsWith(".class")).toList();
                }
                for (Path file : files) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                    Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
                    if (type.isAnnotationPresent(annotation)) {
                        found.add(type);
                    }
                }
            } catch (IOException | URISyntaxException ex) { throw new IllegalStateException(ex); }
        }
        return found;
    }

    private static List<URL> tomls() {
        try {
            return Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"));
        } catch (IOException ex) { throw new IllegalStateException(ex); }
    }
}
