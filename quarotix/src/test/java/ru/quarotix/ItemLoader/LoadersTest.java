/*
 * Checks that one start of the mod on the full test loader.yml builds every object type with its
 * configured properties. The @BeforeAll start resets the game folder and registries, writes
 * loader.yml and runs server init once. Every test then reads the same registries and the files
 * generated on disk. Items are looked up by id in the item array, and the block by its place in
 * GameRegistry.blocks.
 */
package ru.quarotix.ItemLoader;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.function.IntFunction;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.quarotix.ItemLoader.objects.CustomArmor;
import ru.quarotix.ItemLoader.objects.CustomBow;
import ru.quarotix.ItemLoader.objects.CustomFood;
import ru.quarotix.ItemLoader.objects.CustomItemStack;
import ru.quarotix.ItemLoader.objects.CustomNormalBlock;
import ru.quarotix.ItemLoader.objects.CustomShield;
import ru.quarotix.ItemLoader.objects.CustomWeaponItem;

/** One start on the test resource loader.yml, which holds every type. */
class LoadersTest {

    /**
     * Null for an id that no object was built for.
     */
    static Item item(int id) {
        return Item.field_77698_e[id];
    }

    @BeforeAll
    static void start() throws Exception {
        Game.reset();
        Game.writeLoaderYml();
        // Server side, so no Minecraft instance is made.
        Game.start(Side.SERVER);
    }

    @Test
    void everyObjectCarriesItsConfiguredName() {
        Map<Object, String> names = LanguageRegistry.instance().names;
        assertEquals("Ruby", names.get(item(500)));
        // A non-ASCII name must come through unchanged.
        assertEquals("Монета", names.get(item(502)));
        assertEquals("Legs", names.get(item(614)));
        assertEquals("Ruby Sword", names.get(item(700)));
        assertEquals("Pie", names.get(item(800)));
        // The ore is the first block registered, so it is read at index 0.
        assertEquals("Ruby Ore", names.get(GameRegistry.blocks.get(0)));
        assertEquals("Shield", names.get(item(900)));
        assertEquals("Bow", names.get(item(951)));
    }

    @Test
    void tabsAreBuiltAndFoundByName() {
        CreativeTabs tab = Main.INSTANCE.getCustomTabFromName("stuff");
        assertEquals("stuff", tab.func_78013_b());
        // func_78012_e returns 500, the id of the item that this tab also holds.
        assertEquals(500, tab.func_78012_e());
        assertEquals("Custom Stuff", LanguageRegistry.instance().localizations.get("itemGroup.stuff"));
        assertSame(tab, item(500).creativeTab);
        // The start writes the tab's own file to disk.
        assertTrue(new File("config/CustomStuff/tabs/stuff.yml").isFile());
    }

    @Test
    void itemsTakeTheirIdTextureTabStackAndFull3D() {
        Item ruby = item(500);
        assertTrue(ruby instanceof CustomItemStack);
        assertEquals(500, ruby.field_77779_bT);
        assertEquals("ItemLoaderResourcePack:ruby", ruby.textureName);
        assertEquals(16, ruby.maxStackSize);
        assertTrue(ruby.full3D);
        // multi: consecutive ids, <value> counted from 1
        assertEquals("ItemLoaderResourcePack:coin_2", item(502).textureName);
        assertEquals(false, item(502).full3D);
        // Id 503 stays empty, so the multi entry ends at 502.
        assertNull(item(503));
        assertTrue(new File("config/CustomStuff/items/item/502.yml").isFile());
    }

    @Test
    void armorTakesItsSlotDurabilityMaterialAndWornTexture() {
        CustomArmor helmet = (CustomArmor) item(600);
        assertEquals(0, helmet.armorType);
        assertEquals(300, helmet.maxDamage);
        assertArrayEquals(new int[]{2, 2, 2, 2}, helmet.material.reductionAmounts);
        assertEquals(10, helmet.material.enchantability);
        assertEquals("ItemLoaderResourcePack:textures/armor/ruby.png", helmet.getArmorTexture(null, null, 0, 0));
        // multisets steps the id by 4; slot type 2 wears the _2 sheet
        CustomArmor legs = (CustomArmor) item(614);
        // Id 611 is empty while 614 is built, so multiset ids are not consecutive.
        assertNull(item(611));
        assertEquals(2, legs.armorType);
        assertEquals("ItemLoaderResourcePack:legs_2", legs.textureName);
        // The worn sheet name adds the slot type after the texture name: legs_2 with type 2 gives
        // legs_2_2.
        assertEquals("ItemLoaderResourcePack:textures/armor/legs_2_2.png", legs.getArmorTexture(null, null, 2, 0));
    }

    @Test
    void weaponsGetAToolMaterialWithDamageLessFour() {
        EnumToolMaterial tool = ((CustomWeaponItem) item(700)).toolMaterial;
        assertEquals(2, tool.harvestLevel);
        assertEquals(500, tool.maxUses);
        assertEquals(6F, tool.efficiency);
        assertEquals(3F, tool.damage);
        assertEquals(14, tool.enchantability);
        assertEquals("ItemLoaderResourcePack:ruby_sword", item(700).textureName);
    }

    @Test
    void foodTakesItsHealPotionAndStackSize() {
        CustomFood pie = (CustomFood) item(800);
        assertEquals(6, pie.healAmount);
        assertEquals(10, pie.potionId);
        assertEquals(5, pie.potionDuration);
        assertEquals(1, pie.potionAmplifier);
        assertEquals(1F, pie.potionEffectProbability);
        assertEquals(8, pie.maxStackSize);
    }

    @Test
    void aPlacedBlockTurnsItsFrontToThePlacer() {
        Block ore = GameRegistry.blocks.get(0);
        assertTrue(ore instanceof CustomNormalBlock);
        assertSame(ore, Block.field_71973_m[200]);
        assertEquals(3F, ore.hardness);
        assertEquals(5F, ore.resistance);
        // Placing with yaw 0 stores metadata 2, and placing with yaw 180 stores 0. Both placements
        // write to the same coordinates.
        World world = new World();
        EntityLivingBase placer = new EntityLivingBase();
        placer.field_70177_z = 0;
        ore.func_71860_a(world, 1, 2, 3, placer, null);
        assertEquals(2, world.blockMetadata.get(Arrays.asList(1, 2, 3)));
        placer.field_70177_z = 180;
        ore.func_71860_a(world, 1, 2, 3, placer, null);
        assertEquals(0, world.blockMetadata.get(Arrays.asList(1, 2, 3)));

        // Icon::new makes each requested name into an Icon carrying it, so the side icons can be
        // checked by name.
        ore.func_94332_a(Icon::new);
        String[] sides = new String[6];
        // With metadata 2 the front is on side 2, sides 0 and 1 are bottom and top, and sides 3 to
        // 5 show the side texture.
        for (int side = 0; side < 6; side++) sides[side] = ore.func_71858_a(side, 2).name.replace("ItemLoaderResourcePack:ore_", "");
        assertArrayEquals(new String[]{"bottom", "top", "front", "side", "side", "side"}, sides);
        // With metadata 0 the front moves to side 3.
        assertEquals("ItemLoaderResourcePack:ore_front", ore.func_71858_a(3, 0).name);
    }

    @Test
    void aShieldStacksToOneAndBlocksOnRightClick() {
        Item shield = item(900);
        assertTrue(shield instanceof CustomShield);
        assertEquals(100, shield.maxDamage);
        assertEquals(1, shield.maxStackSize);
        EntityPlayer player = new EntityPlayer();
        ItemStack stack = new ItemStack(shield, 1, 0);
        assertEquals(EnumAction.block, shield.func_77661_b(stack));
        // Right-clicking starts blocking for 72000 ticks of use; the world argument can be null.
        shield.func_77659_a(stack, null, player);
        assertTrue(player.func_70632_aY());
        assertEquals(72000, player.func_71052_bv());
    }

    @Test
    void aDrawnBowShowsItsPullStage() {
        CustomBow bow = (CustomBow) item(950);
        assertEquals(384, bow.maxDamage);
        // 951 is the second bow of the multi entry, hence bow_2.
        assertEquals("ItemLoaderResourcePack:bow_2", item(951).textureName);
        bow.func_94581_a(Icon::new);
        ItemStack stack = new ItemStack(bow, 1, 0);
        EntityPlayer player = new EntityPlayer();
        // ticks drawn -> icon name
        IntFunction<String> icon = drawn -> bow.getIcon(stack, 0, player, stack, 72000 - drawn).name.replace("ItemLoaderResourcePack:bow_1", "");
        assertEquals("", icon.apply(0));
        // The stage changes between 13 and 14 ticks and between 17 and 18. 0 ticks shows the plain
        // icon, 13 the first pull stage, 14 to 17 the second and 18 the third.
        assertEquals("_pulling_0", icon.apply(13));
        assertEquals("_pulling_1", icon.apply(14));
        assertEquals("_pulling_1", icon.apply(17));
        assertEquals("_pulling_2", icon.apply(18));
    }
}
