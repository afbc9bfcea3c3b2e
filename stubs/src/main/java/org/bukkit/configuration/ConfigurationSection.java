package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Paper API stand-in, written for this project. */
public class ConfigurationSection {
    /**
     * Keys are looked up whole, so a dotted path does not reach nested sections as it does in
     * Bukkit.
     */
    protected final Map<String, Object> values;

    public ConfigurationSection(Map<String, Object> values) {
        this.values = values;
    }

    /** Any value as text; null when missing. */
    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }

    /** A new mutable list; empty when missing. */
    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (values.get(path) instanceof List<?> items) items.forEach(item -> list.add(String.valueOf(item)));
        return list;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return values.get(path) instanceof Map<?, ?> section ? new ConfigurationSection((Map<String, Object>) section) : null;
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }
}
