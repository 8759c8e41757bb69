/*
 * Does for plain items what the food loader does. load copies each entry of the ITEM section into
 * config/CustomStuff/items/item/<id>.yml through save, which skips ids whose file already exists.
 * createObject then builds a CustomItemStack from every file in that folder and registers its
 * display name. The creative tab is kept as text in the files and is turned into a tab object
 * through getCustomTabFromName only at build time. Unknown types and failed writes set
 * hasMistakes.
 */
package ru.quarotix.ItemLoader.loader;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;

import ru.quarotix.ItemLoader.ConfigStorage;
import ru.quarotix.ItemLoader.LoadersType;
import ru.quarotix.ItemLoader.Main;
import ru.quarotix.ItemLoader.objects.CustomItemStack;
import ru.quarotix.minecraft.config.configuration.ConfigurationSection;
import ru.quarotix.minecraft.config.configuration.file.YamlConfiguration;

public class ItemLoader implements SimpleLoader{	
	
	public boolean hasMistakes = false;
	
	@Override
	public void load() {
		ConfigurationSection sec = Main.INSTANCE.config.getConfigurationSection(LoadersType.ITEM.name());
		for(String w:sec.getKeys(false)){
			ConfigurationSection w_sec = sec.getConfigurationSection(w);
			String type = w_sec.getString("type");
			int id = w_sec.getInt("id");
			int maxStackSize = w_sec.getInt("maxStackSize");
			String texture = w_sec.getString("texture");
			String creativetab = w_sec.getString("creativetab");
			String name = w_sec.getString("name");
			boolean isFull3D = w_sec.getBoolean("isFull3D");
			
			switch (type){
			case "default" : {
				save(id, maxStackSize, texture, creativetab, name, isFull3D);
				break;
			}
			// Writes ammount files from id upward, and "<value>" in the texture becomes the
			// 1-based index. For example, id 20 with ammount 2 gives id 20 with <value>=1 and id
			// 21 with <value>=2.
			case "multi" : {
				int i = 0;
				int ammount = w_sec.getInt("ammount");
				while(i < ammount){
					save((id+i), maxStackSize, texture.replace("<value>", String.valueOf((i+1))), creativetab, name, isFull3D);
					i++;
				}
				break;
			}
			// An unrecognised type only flags the loader; the remaining keys are still saved.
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
		List<String> dir = ConfigStorage.listFiles("config/CustomStuff/items/item/");
		if (dir == null) {
		    return;
		}
		for (String configfile : dir) {
		    if (ConfigStorage.exists(configfile)) {
		        YamlConfiguration config = ConfigStorage.load(configfile);
		        int id = config.getInt("id");
		        int maxStackSize = config.getInt("maxStackSize");
		        String texture = config.getString("texture");
		        // The stored string is resolved to a tab object only here, since load and save
		        // keep it as plain text.
		        CreativeTabs creativetab = Main.INSTANCE.getCustomTabFromName(config.getString("creativetab"));
		        String name = config.getString("name");
		        boolean isFull3D = config.getBoolean("isFull3D");
		        
		        // The new item is not kept in a local variable; its only use here is the name
		        // registration.
		        LanguageRegistry.addName(new CustomItemStack(id, texture, creativetab, maxStackSize, isFull3D), name);
		    }
		}	
	}
	
	public void save(int id, int maxStackSize, String texture, String creativetab, String name, boolean isFull3D){
		String file = "config/CustomStuff/items/item/"+id+".yml";
		// An existing file is left untouched, so hand edits to it survive any later run of load.
		if(ConfigStorage.exists(file))
			return;
		YamlConfiguration config = ConfigStorage.load(file);
		config.set("id", id);
		config.set("maxStackSize", maxStackSize);
		config.set("texture", texture);
		config.set("creativetab", creativetab);
		config.set("name", name);
		config.set("isFull3D", isFull3D);
		try{
			ConfigStorage.save(config, file);
		}catch(Exception e){
			hasMistakes = true;
		}
	}

}
