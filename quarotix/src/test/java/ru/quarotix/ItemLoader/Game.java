package ru.quarotix.ItemLoader;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

/**
 * Starts the mod as the game does, in the game folder the tests run in (Surefire's working
 * directory), with the stand-in's registries emptied first.
 */
public final class Game {

    public static final File LOADER = new File("config/CustomStuff/loader.yml");

    /** Empties the game folder and what the last start registered. */
    public static void reset() {
        delete(new File("config"));
        clearRegistries();
    }

    /** Forgets what the last start registered, as a new run of the game would. */
    public static void clearRegistries() {
        MinecraftForge.EVENT_BUS.listeners.clear();
        TickRegistry.handlers.clear();
        MinecraftForgeClient.itemRenderers.clear();
        resourcePacks().clear();
        CreativeTabs.tabs.clear();
        GameRegistry.blocks.clear();
        LanguageRegistry.instance().names.clear();
        Arrays.fill(Item.field_77698_e, null);
    }

    /** Writes the test resource loader.yml (every type) into the game folder. */
    public static void writeLoaderYml() throws IOException {
        LOADER.getParentFile().mkdirs();
        try (InputStream in = Game.class.getResourceAsStream("/loader.yml")) {
            Files.copy(in, LOADER.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Writes loader.yml from the given sections, adding the other types' sections empty. */
    public static void writeLoader(String yaml) throws IOException {
        StringBuilder text = new StringBuilder(yaml);
        for (LoadersType type : LoadersType.values()) {
            if (!yaml.contains(type.name() + ":")) text.append('\n').append(type.name()).append(": {}");
        }
        LOADER.getParentFile().mkdirs();
        Files.write(LOADER.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the mod's init on the side, as FML does; on the client with the one Minecraft. */
    public static Main start(Side side) {
        FMLCommonHandler.instance().effectiveSide = side;
        if (side.isClient()) new Minecraft(new File("").getAbsoluteFile());
        Main main = new Main();
        main.onEnable(new FMLInitializationEvent());
        return main;
    }

    public static List<Object> resourcePacks() {
        return ReflectionHelper.getPrivateValue(FMLClientHandler.class, FMLClientHandler.instance(), "resourcePackList");
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }
}
