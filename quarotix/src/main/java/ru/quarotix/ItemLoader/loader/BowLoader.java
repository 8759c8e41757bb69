/*
 * Reads the BOW section of loader.yml, writes one YAML file per bow id under
 * config/CustomStuff/items/bow/, then constructs a CustomBow for every file in that folder from
 * its id, duration, texture and tab. Files that already exist are skipped on write, so the folder,
 * not loader.yml, decides the final values.
 */
package ru.quarotix.ItemLoader.loader;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;

import ru.quarotix.ItemLoader.ConfigStorage;
import ru.quarotix.ItemLoader.LoadersType;
import ru.quarotix.ItemLoader.Main;
import ru.quarotix.ItemLoader.objects.CustomBow;
import ru.quarotix.minecraft.config.configuration.ConfigurationSection;
import ru.quarotix.minecraft.config.configuration.file.YamlConfiguration;

public class BowLoader implements SimpleLoader {

    /**
     * Raised by an unknown type or a failed save, and read through hasMistakes() by
     * NewItemManager.
     */
    public boolean hasMistakes = false;

    @Override
    public void load() {
        ConfigurationSection weaponsSection = Main.INSTANCE.config.getConfigurationSection(LoadersType.BOW.name());
        for (String weapon : weaponsSection.getKeys(false)) {
            ConfigurationSection weaponConfig = weaponsSection.getConfigurationSection(weapon);
            String targetType = weaponConfig.getString("type");
            int id = weaponConfig.getInt("id");
            int duration = weaponConfig.getInt("duration");
            String texture = weaponConfig.getString("texture");
            String creativetab = weaponConfig.getString("creativetab");
            String name = weaponConfig.getString("name");
            // default saves one bow, and multi saves ammount bows on consecutive ids with <value>
            // in the texture replaced by i+1. For example, id 2000 with ammount 2 gives 2000 and
            // 2001 using <value> 1 and 2; any other type sets the flag.
            switch (targetType){
                case "default":
                    save(id, duration, texture, creativetab, name);
                    break;
                case "multi":
                    int ammount = weaponConfig.getInt("ammount");
                    for (int i = 0; i < ammount; i++) {
                        save(id+i, duration, texture.replace("<value>", String.valueOf(i+1)), creativetab, name);
                    }
                    break;
                default:
                    hasMistakes=true;
                    break;
            }
        }
    }

    @Override
    public boolean hasMistakes() {
        return hasMistakes;
    }

    @Override
    public void createObject() {
        List<String> folder = ConfigStorage.listFiles("config/CustomStuff/items/bow/");
        // A null listing leaves this loader with no bows built.
        if(folder == null) return;
        folder.stream()
                .forEach(file ->
                {
                    YamlConfiguration config = ConfigStorage.load(file);
                    int id = config.getInt("id");
                    int duration = config.getInt("duration");
                    String texture = config.getString("texture");
                    CreativeTabs creativemode = Main.INSTANCE.getCustomTabFromName(config.getString("creativetab"));
                    String name = config.getString("name");
                    // Each bow is named through LanguageRegistry with the name string from its own
                    // file.
                    LanguageRegistry.addName(new CustomBow(id, duration, texture, creativemode), name);
                });
    }

    public void save(int id, int duration, String texture, String creativetab, String name) {
        String file = "config/CustomStuff/items/bow/" + id + ".yml";
        // Keeps the first file written for an id; later entries with that id are ignored.
        if(ConfigStorage.exists(file)) return;
        YamlConfiguration config = ConfigStorage.load(file);
        config.set("id", id);
        config.set("duration", duration);
        config.set("texture", texture);
        config.set("creativetab", creativetab);
        config.set("name", name);
        try {
            ConfigStorage.save(config, file);
        } catch (Exception e) {
            hasMistakes = true;
        }
    }
}
