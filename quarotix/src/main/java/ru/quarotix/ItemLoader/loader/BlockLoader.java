/*
 * Expands the BLOCK section of loader.yml into per-id YAML files under
 * config/CustomStuff/items/block/, then creates a CustomNormalBlock for each file found there.
 * Each block gets four face textures, hardness, resistance and a creative tab looked up by name.
 * load decides the ids, save writes only files that do not exist yet, and createObject reads the
 * folder, so the files already on disk govern what is built.
 */
package ru.quarotix.ItemLoader.loader;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;

import ru.quarotix.ItemLoader.ConfigStorage;
import ru.quarotix.ItemLoader.LoadersType;
import ru.quarotix.ItemLoader.Main;
import ru.quarotix.ItemLoader.objects.CustomNormalBlock;
import ru.quarotix.minecraft.config.configuration.ConfigurationSection;
import ru.quarotix.minecraft.config.configuration.file.YamlConfiguration;

public class BlockLoader implements SimpleLoader {

    /**
     * Becomes true on an unrecognised type or a save exception; NewItemManager checks it after
     * load.
     */
    public boolean hasMistakes = false;

    @Override
    public void load() {
        ConfigurationSection config = Main.INSTANCE.config.getConfigurationSection(LoadersType.BLOCK.name());
        for (String key : config.getKeys(false)) {
            ConfigurationSection current = config.getConfigurationSection(key);
            int id = current.getInt("id");
            int hardness = current.getInt("hardness");
            int resistance = current.getInt("resistance");
            String name = current.getString("name");
            String texturefront = current.getString("texturefront");
            String texturebottom = current.getString("texturebottom");
            String textureside = current.getString("textureside");
            String texturetop = current.getString("texturetop");
            String creativetab = current.getString("creativetab");
            String targetType = current.getString("type");
            // Unlike the armor and bow loaders, a single block uses the type none here; default
            // counts as a mistake.
            switch (targetType){
                case "none":
                    save(id, hardness, resistance, texturefront, texturebottom, textureside, texturetop, creativetab, name);
                    break;
                case "multi":
                    int ammount = current.getInt("ammount");
                    for (int i = 0; i < ammount; i++) {
                        // Ids run consecutively and every face texture has <value> replaced by
                        // i+1. id 500 with ammount 2 saves 500 with <value> as 1 and 501 with
                        // <value> as 2, while an ammount of 0 or less saves nothing.
                        save(id+i, hardness, resistance, texturefront.replace("<value>", String.valueOf(i+1)), texturebottom.replace("<value>", String.valueOf(i+1)), textureside.replace("<value>", String.valueOf(i+1)), texturetop.replace("<value>", String.valueOf(i+1)), creativetab, name);
                    }
                    break;
                default:
                    hasMistakes=true;
                    break;
            }
        }
    }

    @Override
    public void createObject() {
        List<String> folder = ConfigStorage.listFiles("config/CustomStuff/items/block/");
        // Without a listing, no block is created.
        if(folder == null) return;
        folder.stream()
                .forEach(file ->
                {
                    YamlConfiguration config = ConfigStorage.load(file);
                    int id = config.getInt("id");
                    int hardness = config.getInt("hardness");
                    int resistance = config.getInt("resistance");
                    String texturefront = config.getString("texturefront");
                    String texturebottom = config.getString("texturebottom");
                    String textureside = config.getString("textureside");
                    String texturetop = config.getString("texturetop");
                    // An unknown tab name yields null here, and that null goes straight into the
                    // block constructor.
                    CreativeTabs creativetab = Main.INSTANCE.getCustomTabFromName(config.getString("creativetab"));
                    String name = config.getString("name");
                    LanguageRegistry.addName(new CustomNormalBlock(id, texturefront, texturebottom, textureside, texturetop, creativetab, hardness, resistance), name);
                });
    }

    public void save(int id, int hardness, int resistance, String texturefront, String texturebottom, String textureside, String texturetop, String creativetab, String name) {
        String file = "config/CustomStuff/items/block/" + id + ".yml";
        // Files already present are left as they are, so hand edits to them outlive changes in
        // loader.yml, and a colliding id keeps its first file.
        if(ConfigStorage.exists(file)) return;
        YamlConfiguration config = ConfigStorage.load(file);
        config.set("id", id);
        config.set("hardness", hardness);
        config.set("resistance", resistance);
        config.set("texturefront", texturefront);
        config.set("texturebottom", texturebottom);
        config.set("textureside", textureside);
        config.set("texturetop", texturetop);
        config.set("creativetab", creativetab);
        config.set("name", name);
        try {
            ConfigStorage.save(config, file);
        } catch (Exception e) {
            hasMistakes = true;
        }
    }

    @Override
    public boolean hasMistakes() {
        return hasMistakes;
    }
}
