/*
 * Root configuration interface: a section that also holds a default configuration, adds defaults
 * in bulk from a map or another Configuration, and exposes options().
 */
package ru.quarotix.minecraft.config.configuration;

import java.util.Map;

public interface Configuration extends ConfigurationSection {
    @Override
    public void addDefault(String string, Object object);

    public void addDefaults(Map<String, Object> map);

    public void addDefaults(Configuration configuration);

    public Configuration getDefaults();

    public void setDefaults(Configuration configuration);

    public ConfigurationOptions options();
}
