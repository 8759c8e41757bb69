/*
 * Round-trips configurations shaped like loader.yml. Values are set by dotted paths and saved,
 * then loaded back from a file or from a UTF-8 stream and compared key by key. The deep key lists
 * check that keys come back in the order they were inserted, not sorted.
 */
package ru.quarotix.minecraft.config.configuration.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * loader.yml-shaped configurations saved to files and loaded back from files and streams.
 */
class YamlConfigurationTest {

    @TempDir
    File dir;

    @Test
    void savedConfigLoadsBackWithValuesAndKeyOrder() throws Exception {
        YamlConfiguration config = new YamlConfiguration();
        config.set("TAB.tools.tabname", "tools");
        config.set("TAB.tools.iconid", 276);
        config.set("ITEM.2.type", "multi");
        config.set("ITEM.2.ammount", 3);
        config.set("ITEM.1.isFull3D", true);
        config.set("ITEM.1.lore", Arrays.asList("a", "b"));
        config.createSection("FOOD");
        // Saving into sub/ shows that save creates missing parent folders.
        File file = new File(dir, "sub/loader.yml");
        config.save(file);

        YamlConfiguration loaded = YamlConfiguration.loadConfiguration(file);
        // ITEM.2 is written before ITEM.1 and comes back first, so keys keep insertion order.
        // Names that look numeric stay usable as section names, and the empty FOOD section
        // survives.
        assertEquals(Arrays.asList("TAB", "TAB.tools", "TAB.tools.tabname", "TAB.tools.iconid", "ITEM", "ITEM.2",
                "ITEM.2.type", "ITEM.2.ammount", "ITEM.1", "ITEM.1.isFull3D", "ITEM.1.lore", "FOOD"),
                new ArrayList<>(loaded.getKeys(true)));
        assertEquals("tools", loaded.getString("TAB.tools.tabname"));
        assertEquals(276, loaded.getInt("TAB.tools.iconid"));
        assertEquals("multi", loaded.getConfigurationSection("ITEM").getConfigurationSection("2").getString("type"));
        assertEquals(3, loaded.getInt("ITEM.2.ammount"));
        assertTrue(loaded.getBoolean("ITEM.1.isFull3D"));
        assertEquals(Arrays.asList("a", "b"), loaded.getStringList("ITEM.1.lore"));
        assertTrue(loaded.getConfigurationSection("FOOD").getKeys(false).isEmpty());
    }

    @Test
    void missingFileLoadsEmpty() {
        // A missing file yields an empty configuration rather than an exception.
        assertTrue(YamlConfiguration.loadConfiguration(new File(dir, "none.yml")).getKeys(true).isEmpty());
    }

    @Test
    void loadsFromStream() {
        // The non-ASCII name checks that the stream is decoded as UTF-8, and ITEM: {} loads as a
        // key with an empty section.
        String text = "TAB:\n  1:\n    name: Инструменты\n    iconid: 5\nITEM: {}\n";
        YamlConfiguration config = YamlConfiguration.loadConfiguration(
                new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        assertEquals(Arrays.asList("TAB", "TAB.1", "TAB.1.name", "TAB.1.iconid", "ITEM"),
                new ArrayList<>(config.getKeys(true)));
        assertEquals("Инструменты", config.getString("TAB.1.name"));
        assertEquals(5, config.getInt("TAB.1.iconid"));
    }
}
