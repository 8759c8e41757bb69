/*
 * Turns the WEAPON section into per-id files under config/CustomStuff/items/weapon/, then builds a
 * CustomWeaponItem from each file, backed by a tool material made from the stored stats. load and
 * its save step only create missing files, while createObject reads every file present, so the two
 * halves meet only through that folder. Unknown types and write failures set hasMistakes.
 */
package ru.quarotix.ItemLoader.loader;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumToolMaterial;
import net.minecraftforge.common.EnumHelper;

import ru.quarotix.ItemLoader.ConfigStorage;
import ru.quarotix.ItemLoader.LoadersType;
import ru.quarotix.ItemLoader.Main;
import ru.quarotix.ItemLoader.objects.CustomWeaponItem;
import ru.quarotix.minecraft.config.configuration.ConfigurationSection;
import ru.quarotix.minecraft.config.configuration.file.YamlConfiguration;

public class WeaponLoader implements SimpleLoader{

	public boolean hasMistakes = false;
	
	@Override
	public void load() {
		ConfigurationSection sec = Main.INSTANCE.config.getConfigurationSection(LoadersType.WEAPON.name());
		for(String w:sec.getKeys(false)){
			ConfigurationSection w_sec = sec.getConfigurationSection(w);
			String type = w_sec.getString("type");
			int id = w_sec.getInt("id");
			// use is passed to addToolMaterial in its max-uses position.
			int use = w_sec.getInt("use");
			int damage = w_sec.getInt("damage");
			String creativetab = w_sec.getString("creativetab");
			String name = w_sec.getString("name");
			String texture = w_sec.getString("texture");
			int harvestLevel = w_sec.getInt("harvestLevel");
			int efficiency = w_sec.getInt("efficiency");
			int enchantability = w_sec.getInt("enchantability");
			
			
			switch (type){
			case "default" : {
				save(id, use, texture, creativetab, name, damage, harvestLevel, efficiency, enchantability);
				break;
			}
			// Saves ammount copies from id upward, with the texture index starting at 1. For
			// example, id 900 with ammount 2 and "sword<value>" gives 900/sword1 and 901/sword2.
			case "multi" : {
				int i = 0;
				int ammount = w_sec.getInt("ammount");
				while(i < ammount){
					save((id+i), use, texture.replace("<value>", String.valueOf((i+1))), creativetab, name, damage, harvestLevel, efficiency, enchantability);
					i++;
				}
				break;
			}
			// An unknown type sets the flag, but the loop goes on with the next key.
			default: {
				hasMistakes = true;
				break;
				}
			}
			
		}
	}
	
	@Override
	public boolean hasMistakes(){
		return hasMistakes;
	}
	  
	@Override
	public void createObject(){
		List<String> dir = ConfigStorage.listFiles("config/CustomStuff/items/weapon/");
		if (dir == null) {
		    return;
		}
		for (String configfile : dir) {
		    if (ConfigStorage.exists(configfile)) {
		        YamlConfiguration config = ConfigStorage.load(configfile);
		        int id = config.getInt("id");
		        int use = config.getInt("use");
		        String texture = config.getString("texture");
		        CreativeTabs creativetab = Main.INSTANCE.getCustomTabFromName(config.getString("creativetab"));
		        String name = config.getString("name");
		        int damage = config.getInt("damage");
		        int harvestLevel = config.getInt("harvestLevel");
		        int efficiency = config.getInt("efficiency");
		        int enchantability = config.getInt("enchantability");
		        
		        // The stored damage is reduced by 4 before it reaches the material, so a file with
		        // damage 7 gives a material damage of 3. Each file read adds its own material, and
		        // every one of them is named "CustomStuff".
		        EnumToolMaterial tool = EnumHelper.addToolMaterial("CustomStuff", harvestLevel, use, efficiency, damage - 4, enchantability);
		        LanguageRegistry.addName(new CustomWeaponItem(id, tool, creativetab, texture), name);
		    }
		}
	}
	
	public void save(int id, int use, String texture, String creativetab, String name, int damage, int harvestLevel, int efficiency, int enchantability){
		// save and createObject each build this folder path, so changing it in one place but not
		// the other leaves saved weapons unbuilt.
		String file = "config/CustomStuff/items/weapon/"+id+".yml";
		if(ConfigStorage.exists(file))
			return;
		YamlConfiguration config = ConfigStorage.load(file);
		// These key names must match the ones read in createObject; a key spelled differently is
		// stored but never read back.
		config.set("id", id);
		config.set("use", use);
		config.set("damage", damage);
		config.set("creativetab", creativetab);
		config.set("name", name);
		config.set("texture", texture);
		config.set("harvestLevel", harvestLevel);
		config.set("efficiency", efficiency);
		config.set("enchantability", enchantability);
		// A save error is a mistake, so the start stops instead of leaving the weapon out.
		try{
			ConfigStorage.save(config, file);
		}catch(Exception e){
			hasMistakes = true;
		}
	}

}
