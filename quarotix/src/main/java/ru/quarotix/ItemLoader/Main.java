/*
 * Mod entry point that, on FML initialization, prepares config/CustomStuff/loader.yml, registers
 * side-specific event handlers and a folder resource pack, then runs every loader. The static
 * INSTANCE and the loaded config are set before NewItemManager is created, because the loaders
 * read both through Main.INSTANCE.
 */
package ru.quarotix.ItemLoader;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.relauncher.ReflectionHelper;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.resources.FolderResourcePack;
import net.minecraft.client.resources.ResourcePack;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.common.MinecraftForge;

import ru.quarotix.ItemLoader.side.ClientEvent;
import ru.quarotix.ItemLoader.side.ServerEvent;
import ru.quarotix.minecraft.config.configuration.file.YamlConfiguration;

@Mod(modid = "ItemLoader", version = "1.0", name = "ItemLoader")
public class Main {

    public static Main INSTANCE;
    public File configuration;
    public YamlConfiguration config;
    /**
     * Lookup table for the creativetab names written in item files; a name that is not present
     * gives null.
     */
    public Map<String, CreativeTabs> creativetabs = new HashMap<>();
    public boolean isClient = false;

    @Mod.EventHandler()
    public void onEnable(FMLInitializationEvent e) {
        INSTANCE = this;
        isClient = FMLCommonHandler.instance().getEffectiveSide().isClient();

        configuration = new File("config/CustomStuff/loader.yml");
        // A missing file is first seeded with empty sections, then read back by loadConfig so
        // config holds what was written.
        if (!configuration.exists()) createDefaultConfig();
        loadConfig();

        if (isClient) {
            // Reaches FMLClientHandler's private resourcePackList by reflection and appends a pack
            // built over config/CustomStuff.
            List<ResourcePack> resourcePacks = ReflectionHelper.getPrivateValue(FMLClientHandler.class, FMLClientHandler.instance(), "resourcePackList");
            resourcePacks.add(new ItemLoaderResourcePack(new File("config/CustomStuff")));
            MinecraftForge.EVENT_BUS.register(new ClientEvent());
        }else{
            MinecraftForge.EVENT_BUS.register(new ServerEvent());
        }
        new NewItemManager();
    }

    public void createDefaultConfig(){
        configuration.getParentFile().mkdirs();
        loadConfig();
        // Creates one empty section per LoadersType constant, so each loader finds a section named
        // after its constant on first start.
        Arrays.asList(LoadersType.values()).forEach(itemStackType -> {
            config.createSection(itemStackType.name());
        });
        saveConfig();
    }

    public void loadConfig() {
        config = YamlConfiguration.loadConfiguration(configuration);
    }

    public void saveConfig() {
        try {
            config.save(configuration);
        } catch (Exception ignored) {
        }
    }


    public CreativeTabs getCustomTabFromName(String name){
        return creativetabs.get(name);
    }

    class ItemLoaderResourcePack extends FolderResourcePack {

        public ItemLoaderResourcePack(File file) {
            super(file);
        }

        /**
         * Reports a fixed name for this pack.
         */
        @Override
        public String func_130077_b() {
            return "FMLFileResourcePack:ItemLoaderResourcePack";
        }
    }
}
