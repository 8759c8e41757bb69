/*
 * Interface for a node in a tree of named sections whose values are read and written by string
 * path. getRoot and getParent walk up the tree, createSection adds children, and typed accessors
 * sit beside the plain get and set.
 */
package ru.quarotix.minecraft.config.configuration;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ConfigurationSection {

    public Set<String> getKeys(boolean bl);

    public Map<String, Object> getValues(boolean bl);

    public boolean contains(String string);

    public boolean isSet(String string);

    public String getCurrentPath();

    public String getName();

    public Configuration getRoot();

    public ConfigurationSection getParent();

    public Object get(String string);

    public Object get(String string, Object object);

    public void set(String string, Object object);

    public ConfigurationSection createSection(String string);

    public ConfigurationSection createSection(String string, Map<?, ?> map);

    /**
     * String, int, boolean, double, long and List values each have a getter, a getter taking a
     * fallback of the same type, and an is-check.
     */
    public String getString(String string);

    public String getString(String string, String string2);

    public boolean isString(String string);

    public int getInt(String string);

    public int getInt(String string, int n);

    public boolean isInt(String string);

    public boolean getBoolean(String string);

    public boolean getBoolean(String string, boolean bl);

    public boolean isBoolean(String string);

    public double getDouble(String string);

    public double getDouble(String string, double d);

    public boolean isDouble(String string);

    public long getLong(String string);

    public long getLong(String string, long l);

    public boolean isLong(String string);

    public List<?> getList(String string);

    public List<?> getList(String string, List<?> list);

    public boolean isList(String string);

    /**
     * The typed list getters take only a path and have no fallback form or is-check.
     */
    public List<String> getStringList(String string);

    public List<Integer> getIntegerList(String string);

    public List<Boolean> getBooleanList(String string);

    public List<Double> getDoubleList(String string);

    public List<Float> getFloatList(String string);

    public List<Long> getLongList(String string);

    public List<Byte> getByteList(String string);

    public List<Character> getCharacterList(String string);

    public List<Short> getShortList(String string);

    public List<Map<?, ?>> getMapList(String string);

    public ConfigurationSection getConfigurationSection(String string);

    public boolean isConfigurationSection(String string);

    /**
     * Defaults are reached through getDefaultSection and added one path at a time with addDefault.
     * Configuration redeclares addDefault and adds bulk forms.
     */
    public ConfigurationSection getDefaultSection();

    public void addDefault(String string, Object object);
}
