/*
 * Turns the ARMOR section of loader.yml into one YAML file per armor id under
 * config/CustomStuff/items/armor/, then builds armor items from whatever files that folder holds.
 * load expands each entry into one or more ids, and save writes a file only for ids that have none
 * yet, so edits made in the per-id files survive restarts. createObject reads those files back,
 * makes a material per file and names each CustomArmor through LanguageRegistry; an unknown type
 * or a failed save sets hasMistakes.
 */
package ru.quarotix.ItemLoader.loader;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraftforge.common.EnumHelper;

import ru.quarotix.ItemLoader.ConfigStorage;
import ru.quarotix.ItemLoader.LoadersType;
import ru.quarotix.ItemLoader.Main;
import ru.quarotix.ItemLoader.objects.CustomArmor;
import ru.quarotix.minecraft.config.configuration.ConfigurationSection;
import ru.quarotix.minecraft.config.configuration.file.YamlConfiguration;

public class ArmorLoader implements SimpleLoader {

    /**
     * Set by an unknown type or a failed save; it stays true once set, since nothing in this class
     * resets it.
     */
    public boolean hasMistakes=false;

    @Override
    public void load() {
        ConfigurationSection section = Main.INSTANCE.config.getConfigurationSection(LoadersType.ARMOR.name());
        for(String key : section.getKeys(false)){
            ConfigurationSection current = section.getConfigurationSection(key);
            int id = current.getInt("id");
            int durability = current.getInt("durability");
            int defence = current.getInt("defence");
            int armortype = current.getInt("armortype");
            String texture = current.getString("texture");
            String targetType = current.getString("type");
            String armortextures = current.getString("armortextures");
            String creativetab = current.getString("creativetab");
            String name = current.getString("name");
            int enchantability = current.getInt("enchantability");

            // type decides how many ids an entry yields; any value other than default, multi or
            // multisets marks a mistake and writes nothing for that entry.
            switch (targetType){
                case "default":
                    save(id, enchantability, texture, creativetab, name, durability, defence, armortype, armortextures);
                    break;
                case "multisets":
                case "multi":
                    int ammount = current.getInt("ammount");
                    for (int i = 0; i < ammount; i++) {
                        // multisets steps ids by 4 and multi by 1, and <value> in both texture
                        // strings becomes i+1. With id 1000 and ammount 3, multisets gives 1000,
                        // 1004 and 1008, multi gives 1000, 1001 and 1002, and the textures are
                        // numbered 1 to 3.
                        int newArmorID = targetType.equals("multisets")?id + 4*i:id + i;
                        save(newArmorID, enchantability, texture.replace("<value>", String.valueOf(i +1)), creativetab, name, durability, defence, armortype, armortextures.replace("<value>", String.valueOf(i +1)));
                    }
                    break;
                default:
                    hasMistakes=true;
                    break;
            }
        }
    }

    public void save(int id, int enchantability, String texture, String creativetab, String name, int durability, int defence, int armortype, String armortextures){
        String file = "config/CustomStuff/items/armor/"+id+".yml";
        // An existing file wins and is never rewritten, so when two entries map to the same id,
        // whichever was saved first is kept.
        if(ConfigStorage.exists(file)) return;
        YamlConfiguration config = ConfigStorage.load(file);
        config.set("id", id);
        config.set("texture", texture);
        config.set("creativetab", creativetab);
        config.set("name", name);
        config.set("durability", durability);
        config.set("defence", defence);
        config.set("armortype", armortype);
        config.set("armortextures", armortextures);
        config.set("enchantability", enchantability);
        try {
            ConfigStorage.save(config, file);
        } catch (Exception e) {
            hasMistakes = true;
        }
    }

    @Override
    public void createObject() {
        List<String> folder = ConfigStorage.listFiles("config/CustomStuff/items/armor/");
        // A null listing means no armor is built.
        if(folder == null) return;
        folder.stream()
                .forEach(file -> {
                    YamlConfiguration config = ConfigStorage.load(file);
                    int id = config.getInt("id");
                    String texture = config.getString("texture");
                    CreativeTabs creativemode = Main.INSTANCE.getCustomTabFromName(config.getString("creativetab"));
                    String name = config.getString("name");
                    int durability = config.getInt("durability");
                    int defence = config.getInt("defence");
                    int armortype = config.getInt("armortype");
                    String armortextures = config.getString("armortextures");
                    int enchantability = config.getInt("enchantability");
                    // The same defence fills all four slots of a new material made for each file;
                    // durability goes to CustomArmor, not to the material.
                    EnumArmorMaterial material = EnumHelper.addArmorMaterial("NewMaterial",1, new int[]{defence, defence, defence, defence}, enchantability);
                    LanguageRegistry.addName(new CustomArmor(id, material, armortype,texture, armortextures, durability, creativemode), name);
                });
    }

    @Override
    public boolean hasMistakes() {
        return hasMistakes;
    }
}
