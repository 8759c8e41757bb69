package ru.quarotix.minecraft.config.configuration.file;

import java.io.File;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

import ru.quarotix.minecraft.config.configuration.ConfigurationSection;

/**
 * A FileConfiguration stored as YAML through SnakeYAML; nested maps are sections, in file order.
 */
public class YamlConfiguration extends FileConfiguration {

    /**
     * Block-style YAML in key order; an empty section is written as {} and an empty configuration as "{}\n".
     */
    @Override
    public String saveToString() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        return new Yaml(options).dump(toMap(this));
    }

    private static Map<String, Object> toMap(ConfigurationSection section) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : section.getValues(false).entrySet()) {
            Object value = e.getValue();
            out.put(e.getKey(), value instanceof ConfigurationSection ? toMap((ConfigurationSection) value) : value);
        }
        return out;
    }

    /**
     * Replaces the whole content; an empty document gives an empty configuration. A parse error leaves the
     * content as it was.
     */
    @Override
    public void loadFromString(String contents) {
        Object document = new Yaml().load(contents);
        if (document != null && !(document instanceof Map)) {
            throw new IllegalArgumentException("The top level of the YAML document is not a map");
        }
        for (String key : getKeys(false)) {
            set(key, null);
        }
        if (document != null) setAll((Map<?, ?>) document);
    }

    /**
     * A missing file gives an empty configuration; a read or parse error is printed to stderr.
     */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (!file.exists()) return config;
        try {
            config.load(file);
        } catch (Exception e) {
            System.err.println("Cannot load " + file + ": " + e);
        }
        return config;
    }

    /**
     * A read or parse error is printed to stderr and gives an empty configuration. The stream is not closed.
     */
    public static YamlConfiguration loadConfiguration(InputStream in) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.load(in);
        } catch (Exception e) {
            System.err.println("Cannot load the configuration stream: " + e);
        }
        return config;
    }
}
