/*
 * Checks Main's start on a game folder end to end. Each test writes a loader.yml through Game,
 * then either starts one side or drives Main and the loaders by hand. It then reads back the
 * written files and the game registries. The cases are the first start's default layout, a bad
 * entry that leaves the other entries loading, per-id files that outlive later changes to
 * loader.yml, and the resource pack and renderers added only on the client.
 */
package ru.quarotix.ItemLoader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import net.minecraft.client.resources.FolderResourcePack;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.quarotix.ItemLoader.loader.BlockLoader;
import ru.quarotix.ItemLoader.loader.ItemLoader;
import ru.quarotix.ItemLoader.render.CustomItemRender;
import ru.quarotix.ItemLoader.side.ClientEvent;
import ru.quarotix.ItemLoader.side.ServerEvent;
import ru.quarotix.minecraft.config.configuration.file.YamlConfiguration;

/** Main's init on a game folder. */
class MainTest {

    @BeforeEach
    void emptyGameFolder() {
        // Runs before every test. Assertions below, such as the first bus listener being the
        // side's handler, count on nothing being left over from an earlier test.
        Game.reset();
    }

    @Test
    void firstStartWritesAnEmptySectionPerTypeAndCreatesNothing() {
        Game.start(Side.SERVER);
        YamlConfiguration config = YamlConfiguration.loadConfiguration(Game.LOADER);
        // With no loader.yml, the first start writes one empty section per type in this fixed
        // order. The comparison is made on a list, so the order matters.
        assertEquals(Arrays.asList("TAB", "ITEM", "ARMOR", "WEAPON", "FOOD", "BLOCK", "SHIELD", "BOW"), new ArrayList<>(config.getKeys(false)));
        assertTrue(config.getConfigurationSection("BOW").getKeys(false).isEmpty());
        assertTrue(CreativeTabs.tabs.isEmpty());
        // Every slot of the item array stays null, and no tab is created, because an empty file
        // registers nothing.
        assertTrue(Arrays.stream(Item.field_77698_e).allMatch(Objects::isNull));
        // The server side registers its hurt handler, and nothing of the client's.
        assertTrue(MinecraftForge.EVENT_BUS.listeners.get(0) instanceof ServerEvent);
        assertTrue(Game.resourcePacks().isEmpty());
    }

    @Test
    void anUnknownTypeIsFlaggedWhileTheOtherEntriesStillLoad() throws Exception {
        // BLOCK takes "none" for a single entry, so "default" is unknown there.
        Game.writeLoader("ITEM:\n  bad: {type: weird, id: 500}\n  good: {type: default, id: 501, texture: t}\n"
                + "BLOCK:\n  b: {type: default, id: 200}");
        // Main's steps run by hand here: point it at the loader file, load the config, publish
        // Main.INSTANCE, and only then build and run the loaders.
        Main main = new Main();
        main.configuration = Game.LOADER;
        main.loadConfig();
        Main.INSTANCE = main;
        ItemLoader items = new ItemLoader();
        items.load();
        BlockLoader blocks = new BlockLoader();
        blocks.load();
        // Each loader reports a mistake for its bad entry. The good ITEM entry still gets its
        // per-id file, named by id 501, while the unknown-type entry 500 gets none.
        assertTrue(items.hasMistakes());
        assertTrue(blocks.hasMistakes());
        assertTrue(new File("config/CustomStuff/items/item/501.yml").isFile());
        assertFalse(new File("config/CustomStuff/items/item/500.yml").exists());
    }

    @Test
    void anExistingPerIdFileIsKeptAndFilesOfEarlierStartsAreBuilt() throws Exception {
        // A multi entry with ammount 2 starting at id 500 covers ids 500 and 501. The first start
        // writes 500.yml, which is then edited to a stack size of 3.
        Game.writeLoader("ITEM:\n  a: {type: multi, id: 500, ammount: 2, maxStackSize: 16, texture: a}");
        Game.start(Side.SERVER);
        File first = new File("config/CustomStuff/items/item/500.yml");
        YamlConfiguration edited = YamlConfiguration.loadConfiguration(first);
        edited.set("maxStackSize", 3);
        edited.save(first);

        // The second loader.yml reuses id 500 with other values, and the registries are cleared so
        // the second start builds items afresh. The edited 500.yml still wins, giving stack size 3
        // and texture a, and 501 still comes from the earlier multi entry.
        Game.writeLoader("ITEM:\n  b: {type: default, id: 500, maxStackSize: 9, texture: b}");
        Game.clearRegistries();
        Game.start(Side.SERVER);
        assertEquals(3, Item.field_77698_e[500].maxStackSize);
        assertEquals("ItemLoaderResourcePack:a", Item.field_77698_e[500].textureName);
        assertEquals("ItemLoaderResourcePack:a", Item.field_77698_e[501].textureName);
    }

    @Test
    void theClientAddsTheResourcePackAndRenderersForShieldsAndBows() throws Exception {
        Game.writeLoaderYml();
        Game.start(Side.CLIENT);
        FolderResourcePack pack = (FolderResourcePack) Game.resourcePacks().get(0);
        // On the client, a folder resource pack over config/CustomStuff is added, and each of ids
        // 900, 950 and 951 gets a CustomItemRender. The first bus listener is ClientEvent instead
        // of ServerEvent.
        assertEquals("FMLFileResourcePack:ItemLoaderResourcePack", pack.func_130077_b());
        assertEquals(new File("config/CustomStuff"), pack.folder);
        assertEquals(new HashSet<>(Arrays.asList(900, 950, 951)), MinecraftForgeClient.itemRenderers.keySet());
        assertTrue(MinecraftForgeClient.itemRenderers.values().stream().allMatch(CustomItemRender.class::isInstance));
        assertTrue(MinecraftForge.EVENT_BUS.listeners.get(0) instanceof ClientEvent);
    }
}
