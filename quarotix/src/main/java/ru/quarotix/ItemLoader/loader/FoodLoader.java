/*
 * Turns the FOOD section of the main config into one YAML file per food id under
 * config/CustomStuff/items/food/, then builds a CustomFood from each of those files and gives it a
 * display name. load reads every entry and passes it to save. save writes a file only when none
 * exists for that id, so once a file is present it, not the main config, decides what createObject
 * builds. createObject reads every file in the folder, whether load wrote it or it was added by
 * hand. Unknown entry types and failed writes set hasMistakes.
 */
package ru.quarotix.ItemLoader.loader;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.List;

import net.minecraft.item.Item;

import ru.quarotix.ItemLoader.ConfigStorage;
import ru.quarotix.ItemLoader.LoadersType;
import ru.quarotix.ItemLoader.Main;
import ru.quarotix.ItemLoader.objects.CustomFood;
import ru.quarotix.minecraft.config.configuration.ConfigurationSection;
import ru.quarotix.minecraft.config.configuration.file.YamlConfiguration;

public class FoodLoader implements SimpleLoader{

	
	/**
	 * Set by load for an unknown type and by save when a write throws; nothing in this class
	 * clears it again.
	 */
	public boolean hasMistakes = false;
	
	@Override
	public void load() {
		ConfigurationSection sec = Main.INSTANCE.config.getConfigurationSection(LoadersType.FOOD.name());
		// Only direct child keys are walked. Each key names one entry, and the key itself is not
		// stored anywhere.
		for(String w:sec.getKeys(false)){
			ConfigurationSection w_sec = sec.getConfigurationSection(w);
			String type = w_sec.getString("type");
			int id = w_sec.getInt("id");
			int maxStackSize = w_sec.getInt("maxStackSize");
			String texture = w_sec.getString("texture");
			String name = w_sec.getString("name");
			int amplifier = w_sec.getInt("amplifier");
			int duration = w_sec.getInt("duration");
			int potion = w_sec.getInt("potion");
			int healAmount = w_sec.getInt("healAmount");
            int probability = w_sec.getInt("probability");
			

			switch (type){
			case "default" : {
				save(id, maxStackSize, texture, name, amplifier, duration, potion, healAmount, probability);
				break;
			}
			// Expands one entry into ammount consecutive ids. For example, id 500 with ammount 3
			// and texture "food_<value>" saves 500/food_1, 501/food_2 and 502/food_3, all with the
			// same name and stats. An ammount of zero or less saves nothing.
			case "multi" : {
				int i = 0;
				int ammount = w_sec.getInt("ammount");
				while(i < ammount){
					save((id+i), maxStackSize, texture.replace("<value>", String.valueOf((i+1))), name, amplifier, duration, potion, healAmount, probability);
					i++;
				}
				break;
			}
			// Any other type value skips this entry and marks the loader as failed, but the loop
			// still goes on with the keys after it.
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
		// Builds from the folder listing, not from what load just saved. If the listing is null,
		// nothing is built.
		List<String> dir = ConfigStorage.listFiles("config/CustomStuff/items/food/");
		if (dir == null) {
		    return;
		}
		for (String configfile : dir) {
		    if (ConfigStorage.exists(configfile)) {
		        YamlConfiguration config = ConfigStorage.load(configfile);
		        int id = config.getInt("id");
		        int maxStackSize = config.getInt("maxStackSize");
		        String texture = config.getString("texture");
		        String name = config.getString("name");
		        int amplifier = config.getInt("amplifier");
		        int duration = config.getInt("duration");
		        int potion = config.getInt("potion");
		        int healAmount = config.getInt("healAmount");
                int probability = config.getInt("probability");


		        // The constructor order differs from the file order: healAmount comes second and
		        // maxStackSize comes last.
		        Item item = new CustomFood(id, healAmount, texture, potion, duration, amplifier, probability, maxStackSize);

				LanguageRegistry.addName(item, name);
		    }
		}
	}
	
	public void save(int id, int maxStackSize, String texture, String name, int amplifier, int duration, int potion, int healAmount, int probability){
		// The file name is the id alone, so two entries with the same id share one file, and only
		// the first one saved is kept.
		String file = "config/CustomStuff/items/food/"+id+".yml";
		if(ConfigStorage.exists(file))
			return;
		YamlConfiguration config = ConfigStorage.load(file);
		config.set("id", id);
		config.set("maxStackSize", maxStackSize);
		config.set("texture", texture);
		config.set("name", name);
		config.set("amplifier", amplifier);
		config.set("duration", duration);
		config.set("potion", potion);
		config.set("healAmount", healAmount);
		config.set("probability", probability);
		// A write failure is a mistake, so the start stops instead of leaving that id out.
		try{
			ConfigStorage.save(config, file);
		}catch(Exception e){
			hasMistakes = true;
		}
	}

}
