package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

/** Stand-in for Bukkit's FileConfiguration. */
public record FileConfiguration(Object root) {

    @SuppressWarnings("unchecked")
    private <T> T get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return (T) value;
    }

    public String getString(String path) {
        return get(path);
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public double getDouble(String path) {
        // A missing key throws here, where Bukkit returns 0.
        return this.<Number>get(path).doubleValue();
    }

    public List<String> getStringList(String path) {
        return get(path);
    }
}
