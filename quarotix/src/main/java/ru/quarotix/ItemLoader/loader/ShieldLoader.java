/*
 * Writes each entry of the SHIELD section to config/CustomStuff/items/shield/<id>.yml, then builds
 * a CustomShield from every file in that folder and names it through the language registry. A
 * shield carries only an id, duration, texture, tab and name. save writes a file only when none
 * exists, so once the per-id file is present it decides what createObject builds. A bad type or a
 * failed write sets hasMistakes.
 */
package ru.quarotix.ItemLoader.loader;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import ru.quarotix.ItemLoader.ConfigStorage;
import ru.quarotix.ItemLoader.LoadersType;
import ru.quarotix.ItemLoader.Main;
import ru.quarotix.ItemLoader.objects.CustomShield;
import ru.quarotix.minecraft.config.configuration.ConfigurationSection;
import ru.quarotix.minecraft.config.configuration.file.YamlConfiguration;

public class ShieldLoader implements SimpleLoader{
	
	public boolean hasMistakes = false;
	
	@Override
	public void load() {
		ConfigurationSection sec = Main.INSTANCE.config.getConfigurationSection(LoadersType.SHIELD.name());
		for(String w:sec.getKeys(false)){
			ConfigurationSection w_sec = sec.getConfigurationSection(w);
			String type = w_sec.getString("type");
			int id = w_sec.getInt("id");
			// The duration is stored and later passed to CustomShield as given; nothing here
			// checks its range.
			int duration = w_sec.getInt("duration");
			String texture = w_sec.getString("texture");
			String creativetab = w_sec.getString("creativetab");
			String name = w_sec.getString("name");

			switch (type){
			case "default" : {
				save(id, duration, texture, creativetab, name);
				break;
			}
			// Uses the same expansion as the other loaders. For example, id 300 with ammount 2
			// yields ids 300 and 301, with <value> in the texture replaced by 1 and 2.
			case "multi" : {
				int i = 0;
				int ammount = w_sec.getInt("ammount");
				while(i < ammount){
					save((id+i), duration, texture.replace("<value>", String.valueOf((i+1))), creativetab, name);
					i++;
				}
				break;
			}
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
		List<String> dir = ConfigStorage.listFiles("config/CustomStuff/items/shield/");
		if (dir == null) {
		    return;
		}
		for (String configfile : dir) {
		    if (ConfigStorage.exists(configfile)) {
		        YamlConfiguration config = ConfigStorage.load(configfile);
		        int id = config.getInt("id");
		        int duration = config.getInt("duration");
		        String texture = config.getString("texture");
		        CreativeTabs creativetab = Main.INSTANCE.getCustomTabFromName(config.getString("creativetab"));
		        String name = config.getString("name");
		        
		        // The name is not passed to the constructor; it is attached afterwards with
		        // addName.
		        Item item = new CustomShield(id, duration, texture, creativetab);
				
				LanguageRegistry.addName(item, name);
		    }
		}	
	}
	
	public void save(int id, int duration, String texture, String creativetab, String name){
		String file = "config/CustomStuff/items/shield/"+id+".yml";
		if(ConfigStorage.exists(file))
			return;
		YamlConfiguration config = ConfigStorage.load(file);
		config.set("id", id);
		config.set("duration", duration);
		config.set("texture", texture);
		// The tab is written as its name string, and createObject resolves it again each time it
		// builds.
		config.set("creativetab", creativetab);
		config.set("name", name);
		try{
			ConfigStorage.save(config, file);
		}catch(Exception e){
			hasMistakes = true;
		}
	}

}
