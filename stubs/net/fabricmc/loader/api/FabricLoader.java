// Stand-in for Fabric Loader: reads the one mod's fabric.mod.json from the class path.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private final JsonObject metadata = readJson("/fabric.mod.json");

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** The config folder under the game directory, which is the working directory. */
    public Path getConfigDir() {
        return Path.of("config");
    }

    public String getModId() {
        return metadata.get("id").getAsString();
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        // A key absent from entrypoints throws NullPointerException here; Fabric Loader returns an
        // empty list.
        for (JsonElement name : metadata.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            try {
                entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + name, e);
            }
        }
        return entrypoints;
    }

    /** Reads a JSON object from the class path, where the mod's resources are. */
    public static JsonObject readJson(String resource) {
        try (Reader reader = new InputStreamReader(FabricLoader.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
