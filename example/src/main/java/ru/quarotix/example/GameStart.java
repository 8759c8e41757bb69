/*
 * Starts the ItemLoader mod outside a running game and prints every registry its init fills, so a
 * config can be checked without launching the game. main sets the effective side and, on the
 * client only, creates the Minecraft instance; both must come before init, because Main.onEnable
 * reads the side to pick its listener and whether to add its resource pack. main then loads the
 * mod class by reflection, creates it and invokes its event handlers. report afterwards only reads
 * the static registries that init filled.
 */
package ru.quarotix.example;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.ResourcePack;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemSword;
import net.minecraft.util.Icon;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

/**
 * Does the game's part: on the side named by the argument (client or server), with the game
 * folder as working directory, creates the @Mod class, runs its init and prints what the game
 * would now show.
 */
public class GameStart {

    public static void main(String[] args) throws Exception {
        // Exactly one argument, matched case-sensitively, so "Client" is rejected and the process
        // exits with status 2.
        if (args.length != 1 || !Arrays.asList("client", "server").contains(args[0])) {
            System.err.println("usage: GameStart client|server");
            System.exit(2);
        }
        // "client" becomes CLIENT and "server" becomes SERVER, the only two values the check above
        // lets through.
        Side side = Side.valueOf(args[0].toUpperCase());
        // The empty path resolves against the working directory, so the game folder is wherever
        // this is launched from.
        File gameDir = new File("").getAbsoluteFile();
        // Main.onEnable reads the side through getEffectiveSide, so it has to be set before any
        // handler runs.
        FMLCommonHandler.instance().effectiveSide = side;
        if (side.isClient()) new Minecraft(gameDir);

        Class<?> modClass = Class.forName("ru.quarotix.ItemLoader.Main");
        Mod mod = modClass.getAnnotation(Mod.class);
        System.out.println("Starting " + mod.name() + " " + mod.version() + " on the " + side + " in " + gameDir);
        // Needs a public no-argument constructor; Main declares none, so its default constructor
        // is used.
        Object instance = modClass.getDeclaredConstructor().newInstance();
        // getMethods sees only public methods, inherited ones included, and each annotated method
        // gets its own new event.
        for (Method method : modClass.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) method.invoke(instance, new FMLInitializationEvent());
        }
        report(side);
    }

    private static void report(Side side) {
        LanguageRegistry language = LanguageRegistry.instance();
        System.out.println("Creative tabs: " + CreativeTabs.tabs.size());
        for (CreativeTabs tab : CreativeTabs.tabs) {
            // The display name is looked up under "itemGroup." plus the tab label, and prints null
            // for a tab with no entry.
            System.out.println("  " + tab.func_78013_b() + " \"" + language.localizations.get("itemGroup." + tab.func_78013_b()) + "\" icon " + tab.func_78012_e());
        }
        // The item table holds null in unused id slots, so the count and the loop below both skip
        // nulls.
        List<Item> items = Arrays.asList(Item.field_77698_e);
        System.out.println("Items: " + items.stream().filter(item -> item != null).count());
        for (Item item : items) {
            if (item == null) continue;
            StringBuilder line = new StringBuilder("  " + item.field_77779_bT + " " + item.getClass().getSimpleName() + " \"" + language.names.get(item) + "\" texture "
                    + item.textureName + " tab " + label(item.creativeTab) + " durability " + item.maxDamage + " stack " + item.maxStackSize + " full3D " + item.full3D);
            if (item instanceof ItemFood) {
                ItemFood food = (ItemFood) item;
                line.append(" heal ").append(food.healAmount).append(" potion ").append(food.potionId).append(" for ").append(food.potionDuration)
                        .append(" level ").append(food.potionAmplifier).append(" chance ").append(food.potionEffectProbability);
            }
            if (item instanceof ItemArmor) {
                ItemArmor armor = (ItemArmor) item;
                EnumArmorMaterial material = armor.material;
                // The worn texture is queried for the item's own armor slot, with null stack and
                // entity and 0 as the last argument.
                line.append(" slot ").append(armor.armorType).append(" worn ").append(armor.getArmorTexture(null, null, armor.armorType, 0))
                        .append(" material ").append(material.name).append(" defence ").append(Arrays.toString(material.reductionAmounts))
                        .append(" enchantability ").append(material.enchantability);
            }
            if (item instanceof ItemSword) {
                EnumToolMaterial tool = ((ItemSword) item).toolMaterial;
                line.append(" material ").append(tool.name).append(" harvest ").append(tool.harvestLevel).append(" uses ").append(tool.maxUses)
                        .append(" efficiency ").append(tool.efficiency).append(" damage ").append(tool.damage).append(" enchantability ").append(tool.enchantability);
            }
            System.out.println(line);
        }
        System.out.println("Blocks: " + GameRegistry.blocks.size());
        for (Block block : GameRegistry.blocks) {
            // The game's icon callback, then the icon of each side (bottom, top, 4 faces) for meta 2.
            block.func_94332_a(Icon::new);
            StringBuilder textures = new StringBuilder();
            // Six faces, 0 to 5, joined by commas with none before the first, all asked for meta
            // 2.
            for (int s = 0; s < 6; s++) textures.append(s == 0 ? "" : ",").append(block.func_71858_a(s, 2).name);
            System.out.println("  " + block.field_71990_ca + " " + block.getClass().getSimpleName() + " \"" + language.names.get(block) + "\" textures " + textures
                    + " tab " + label(block.creativeTab) + " hardness " + block.hardness + " resistance " + block.resistance);
        }
        for (Object listener : MinecraftForge.EVENT_BUS.listeners) System.out.println("Event listener: " + listener.getClass().getName());
        for (ITickHandler handler : TickRegistry.handlers) System.out.println("Tick handler: " + handler.getLabel() + " " + handler.ticks());
        MinecraftForgeClient.itemRenderers.forEach((id, renderer) -> System.out.println("Item renderer: " + id + " " + renderer.getClass().getSimpleName()));
        if (side.isClient()) {
            // The same private list Main.onEnable adds its folder pack to, read only on the
            // client, where that pack is added.
            List<ResourcePack> packs = ReflectionHelper.getPrivateValue(FMLClientHandler.class, FMLClientHandler.instance(), "resourcePackList");
            for (ResourcePack pack : packs) System.out.println("Resource pack: " + pack.func_130077_b());
        }
    }

    /**
     * Items and blocks without a tab print "none" instead of failing on a null tab.
     */
    private static String label(CreativeTabs tab) {
        return tab == null ? "none" : tab.func_78013_b();
    }
}
