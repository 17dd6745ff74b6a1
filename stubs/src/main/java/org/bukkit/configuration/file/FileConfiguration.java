/*
 * Stand-in for the game server's API (Bukkit), written from what this plug-in calls; the real API
 * is not served by any registry here. See README.md.
 */
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Values read from YAML, found by dotted paths such as FLY.Enabled; a path that is missing here is
 * looked up in the defaults.
 */
public class FileConfiguration {

    private final Map<?, ?> values;
    private final FileConfiguration defaults;

    /**
     * @param in the YAML to read, or null for none.
     * @param defaults where missing paths are looked up, or null.
     */
    public FileConfiguration(InputStream in, FileConfiguration defaults) {
        Object loaded = in == null ? null : new Yaml().load(in);
        this.values = loaded instanceof Map ? (Map<?, ?>) loaded : Map.of();
        this.defaults = defaults;
    }

    private Object get(String path) {
        Object node = values;
        for (String key : path.split("\\.")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node == null && defaults != null ? defaults.get(path) : node;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /** False when the value is missing or not a boolean. */
    public boolean getBoolean(String path) {
        return get(path) instanceof Boolean value && value;
    }
}
