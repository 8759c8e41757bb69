/*
 * Stores configuration values in nested maps addressed by dotted paths such as "a.b.c", where each
 * dot steps into a child section held as a value of its parent's map. sectionFor walks a path to
 * the section that owns its last key, and every getter, setter and section creator goes through
 * it. Defaults and options live only on the root, so every section of one tree reads and writes
 * the same ones. Default lookups turn a section-relative path into a root-relative one with
 * fullPath. The typed getters read through get, so each of them falls back to the defaults.
 */
package ru.quarotix.minecraft.config.configuration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * A LinkedHashMap-backed section addressed by dotted paths; the same class is the root and every nested section.
 */
public class MapConfiguration implements Configuration {
    /**
     * Insertion order is kept, so getKeys, getValues and anything built from them list keys in the
     * order they were first set.
     */
    private final Map<String, Object> map = new LinkedHashMap<>();
    /**
     * Defaults and options are always read and written through root, never through a nested
     * section's own fields.
     */
    private final MapConfiguration root;
    private final MapConfiguration parent;
    /**
     * The key this section is stored under in its parent; empty for the root.
     */
    private final String name;
    private Configuration defaults;
    private ConfigurationOptions options;

    public MapConfiguration() {
        root = this;
        parent = null;
        name = "";
    }

    /**
     * The new section is not put into the parent's map here; sectionFor and createSection do that
     * right after.
     */
    protected MapConfiguration(MapConfiguration parent, String name) {
        this.root = parent.root;
        this.parent = parent;
        this.name = name;
    }

    /**
     * The section holding the last element of path; missing sections are created when create is set, else null.
     */
    private MapConfiguration sectionFor(String path, boolean create) {
        MapConfiguration sec = this;
        int start = 0;
        // Example: "a.b.c" steps into a, then b, and returns b, leaving c for last(). If a or b
        // holds a plain value, the walk returns null without create, and with create that value is
        // replaced by a new section.
        for (int dot; (dot = path.indexOf('.', start)) >= 0; start = dot + 1) {
            String key = path.substring(start, dot);
            Object next = sec.map.get(key);
            if (!(next instanceof MapConfiguration)) {
                if (!create) return null;
                next = new MapConfiguration(sec, key);
                sec.map.put(key, next);
            }
            sec = (MapConfiguration) next;
        }
        return sec;
    }

    private static String last(String path) {
        return path.substring(path.lastIndexOf('.') + 1);
    }

    private String fullPath(String path) {
        // Example: in section b under a, fullPath("c") gives "a.b.c"; at the root the path is
        // unchanged.
        return parent == null ? path : getCurrentPath() + "." + path;
    }

    private void collect(Map<String, Object> out, String prefix, boolean deep) {
        for (Map.Entry<String, Object> e : map.entrySet()) {
            out.put(prefix + e.getKey(), e.getValue());
            // A section is listed as its own entry and, when deep, through its children as well:
            // {a:{b:1}} gives "a" and "a.b".
            if (deep && e.getValue() instanceof MapConfiguration) {
                ((MapConfiguration) e.getValue()).collect(out, prefix + e.getKey() + ".", true);
            }
        }
    }

    @Override
    public Set<String> getKeys(boolean deep) {
        return getValues(deep).keySet();
    }

    @Override
    public Map<String, Object> getValues(boolean deep) {
        Map<String, Object> out = new LinkedHashMap<>();
        collect(out, "", deep);
        return out;
    }

    @Override
    public boolean contains(String path) {
        // Unlike isSet, this counts values found only in the defaults. An empty path always
        // counts, because get returns the section itself.
        return get(path) != null;
    }

    @Override
    public boolean isSet(String path) {
        // A null fallback skips the defaults, so only values stored in this tree count.
        return get(path, null) != null;
    }

    @Override
    public String getCurrentPath() {
        return parent == null ? "" : parent.fullPath(name);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Configuration getRoot() {
        return root;
    }

    @Override
    public ConfigurationSection getParent() {
        return parent;
    }

    @Override
    public Object get(String path) {
        Configuration defs = root.defaults;
        // The default is looked up even when an own value exists. In section x, get("y") reads
        // "x.y" in the defaults tree.
        return get(path, defs == null ? null : defs.get(fullPath(path)));
    }

    @Override
    public Object get(String path, Object def) {
        if (path.isEmpty()) return this;
        MapConfiguration sec = sectionFor(path, false);
        Object value = sec == null ? null : sec.map.get(last(path));
        // A stored value always wins. def is returned when the key is missing or a step of the
        // path is not a section.
        return value == null ? def : value;
    }

    @Override
    public void set(String path, Object value) {
        // Only a non-null value creates missing sections, so removing a key under a missing
        // section does nothing. A Map value is stored as it is and is not turned into a section.
        MapConfiguration sec = sectionFor(path, value != null);
        if (sec == null) return;
        if (value == null) {
            sec.map.remove(last(path));
        } else {
            sec.map.put(last(path), value);
        }
    }

    @Override
    public MapConfiguration createSection(String path) {
        MapConfiguration sec = sectionFor(path, true);
        // Any value already at the key, including a whole section, is replaced by the new empty
        // section.
        MapConfiguration created = new MapConfiguration(sec, last(path));
        sec.map.put(last(path), created);
        return created;
    }

    @Override
    public ConfigurationSection createSection(String path, Map<?, ?> values) {
        MapConfiguration sec = createSection(path);
        sec.setAll(values);
        return sec;
    }

    /**
     * Sets each entry of values under its key; a nested map becomes a section.
     */
    protected void setAll(Map<?, ?> values) {
        for (Map.Entry<?, ?> e : values.entrySet()) {
            // Keys become strings, so a dotted key such as "a.b" is split into nested sections. A
            // null value removes its key.
            String key = String.valueOf(e.getKey());
            if (e.getValue() instanceof Map) {
                createSection(key, (Map<?, ?>) e.getValue());
            } else {
                set(key, e.getValue());
            }
        }
    }

    @Override
    public String getString(String path) {
        return getString(path, null);
    }

    @Override
    public String getString(String path, String def) {
        Object value = get(path);
        // Any non-null value, even a number, list or section, is returned through toString.
        return value != null ? value.toString() : def;
    }

    @Override
    public boolean isString(String path) {
        return get(path) instanceof String;
    }

    @Override
    public int getInt(String path) {
        return getInt(path, 0);
    }

    @Override
    public int getInt(String path, int def) {
        Object value = get(path);
        // Any Number is narrowed, so 3.9 gives 3. A numeric String gives def, although the list
        // getters parse strings.
        return value instanceof Number ? ((Number) value).intValue() : def;
    }

    @Override
    public boolean isInt(String path) {
        // The stored type must match exactly: a Long 5 gives false here while getInt returns 5.
        return get(path) instanceof Integer;
    }

    @Override
    public boolean getBoolean(String path) {
        return getBoolean(path, false);
    }

    @Override
    public boolean getBoolean(String path, boolean def) {
        Object value = get(path);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    @Override
    public boolean isBoolean(String path) {
        return get(path) instanceof Boolean;
    }

    @Override
    public double getDouble(String path) {
        return getDouble(path, 0);
    }

    @Override
    public double getDouble(String path, double def) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : def;
    }

    @Override
    public boolean isDouble(String path) {
        return get(path) instanceof Double;
    }

    @Override
    public long getLong(String path) {
        return getLong(path, 0);
    }

    @Override
    public long getLong(String path, long def) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).longValue() : def;
    }

    @Override
    public boolean isLong(String path) {
        return get(path) instanceof Long;
    }

    @Override
    public List<?> getList(String path) {
        return getList(path, null);
    }

    @Override
    public List<?> getList(String path, List<?> def) {
        Object value = get(path);
        return value instanceof List ? (List<?>) value : def;
    }

    @Override
    public boolean isList(String path) {
        return get(path) instanceof List;
    }

    /**
     * The members of the list at path that convert returns non-null for; empty when there is no list.
     */
    private <T> List<T> listOf(String path, Function<Object, T> convert) {
        List<T> out = new ArrayList<>();
        List<?> list = getList(path);
        // A missing value and a value that is not a list both give a new empty list.
        if (list == null) return out;
        for (Object o : list) {
            T t = convert.apply(o);
            if (t != null) out.add(t);
        }
        return out;
    }

    private <T> List<T> numberList(String path, Function<Number, T> convert) {
        return listOf(path, o -> {
            Number n = toNumber(o);
            return n == null ? null : convert.apply(n);
        });
    }

    private static Number toNumber(Object o) {
        if (o instanceof Number) return (Number) o;
        if (!(o instanceof String)) return null;
        try {
            // The text is trimmed before parsing, so " 2.5 " gives 2.5. Through numberList, ["1",
            // 2.7, "x"] read as an integer list gives [1, 2].
            return new BigDecimal(((String) o).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public List<String> getStringList(String path) {
        return listOf(path, o -> o instanceof String || o instanceof Number || o instanceof Boolean
                || o instanceof Character ? o.toString() : null);
    }

    @Override
    public List<Integer> getIntegerList(String path) {
        return numberList(path, Number::intValue);
    }

    @Override
    public List<Boolean> getBooleanList(String path) {
        // Only the exact lowercase strings are accepted; "True" is dropped.
        return listOf(path, o -> o instanceof Boolean ? (Boolean) o
                : "true".equals(o) ? Boolean.TRUE : "false".equals(o) ? Boolean.FALSE : null);
    }

    @Override
    public List<Double> getDoubleList(String path) {
        return numberList(path, Number::doubleValue);
    }

    @Override
    public List<Float> getFloatList(String path) {
        return numberList(path, Number::floatValue);
    }

    @Override
    public List<Long> getLongList(String path) {
        return numberList(path, Number::longValue);
    }

    @Override
    public List<Byte> getByteList(String path) {
        // Narrowing keeps the low bits: 300 becomes 44.
        return numberList(path, Number::byteValue);
    }

    @Override
    public List<Character> getCharacterList(String path) {
        // A String counts only when it is one character long.
        return listOf(path, o -> o instanceof Character ? (Character) o
                : o instanceof String && ((String) o).length() == 1 ? (Character) ((String) o).charAt(0) : null);
    }

    @Override
    public List<Short> getShortList(String path) {
        return numberList(path, Number::shortValue);
    }

    @Override
    public List<Map<?, ?>> getMapList(String path) {
        return listOf(path, o -> o instanceof Map ? (Map<?, ?>) o : null);
    }

    @Override
    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
    }

    @Override
    public boolean isConfigurationSection(String path) {
        return get(path) instanceof ConfigurationSection;
    }

    @Override
    public ConfigurationSection getDefaultSection() {
        Configuration defs = root.defaults;
        // The root gets the whole defaults tree. A nested section gets the defaults section at its
        // own path, or null when there is none.
        return defs == null || parent == null ? defs : defs.getConfigurationSection(getCurrentPath());
    }

    @Override
    public void addDefault(String path, Object value) {
        // The defaults tree is created on first use. The path is made root-relative, so the
        // defaults mirror this tree's structure.
        if (root.defaults == null) root.defaults = new MapConfiguration();
        root.defaults.set(fullPath(path), value);
    }

    @Override
    public void addDefaults(Map<String, Object> values) {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            addDefault(e.getKey(), e.getValue());
        }
    }

    /**
     * Copies the plain values of configuration; its sections themselves are not shared.
     */
    @Override
    public void addDefaults(Configuration configuration) {
        for (Map.Entry<String, Object> e : configuration.getValues(true).entrySet()) {
            // Sections are skipped because the deep listing already gives every leaf under its
            // full dotted key.
            if (!(e.getValue() instanceof ConfigurationSection)) addDefault(e.getKey(), e.getValue());
        }
    }

    @Override
    public Configuration getDefaults() {
        return root.defaults;
    }

    @Override
    public void setDefaults(Configuration defaults) {
        // Shared by every section of this tree, since only the root holds it.
        root.defaults = defaults;
    }

    @Override
    public ConfigurationOptions options() {
        // Created lazily on first call and always bound to the root.
        if (root.options == null) root.options = new ConfigurationOptions(root);
        return root.options;
    }
}
