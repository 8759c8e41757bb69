package ru.quarotix.ItemLoader;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.Map;

import net.minecraft.item.Item;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J2-J10: one start on the test resource loader.yml, which holds every type. */
class LoadersTest {

    static Item item(int id) {
        return Item.field_77698_e[id];
    }

    @BeforeAll
    static void start() throws Exception {
        Game.reset();
        Game.writeLoaderYml();
        Game.start(Side.SERVER);
    }

    @Test
    void everyObjectCarriesItsConfiguredName() {
        Map<Object, String> names = LanguageRegistry.instance().names;
        assertEquals("Ruby", names.get(item(500)));
        assertEquals("Coin", names.get(item(502)));
        assertEquals("Legs", names.get(item(614)));
        assertEquals("Ruby Sword", names.get(item(700)));
        assertEquals("Pie", names.get(item(800)));
        assertEquals("Ruby Ore", names.get(GameRegistry.blocks.get(0)));
        assertEquals("Shield", names.get(item(900)));
        assertEquals("Bow", names.get(item(951)));
    }
}
