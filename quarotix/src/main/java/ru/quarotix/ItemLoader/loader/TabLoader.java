/*
 * Copies each entry of the TAB section into config/CustomStuff/tabs/<tabname>.yml. It then builds
 * a CustomTabs from every file in that folder and puts it into Main.INSTANCE.creativetabs under
 * its tabname. Unlike the item loaders it reads no type field, so each entry leads to exactly one
 * save call.
 */
package ru.quarotix.ItemLoader.loader;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;

import ru.quarotix.ItemLoader.ConfigStorage;
import ru.quarotix.ItemLoader.LoadersType;
import ru.quarotix.ItemLoader.Main;
import ru.quarotix.ItemLoader.objects.CustomTabs;
import ru.quarotix.minecraft.config.configuration.ConfigurationSection;
import ru.quarotix.minecraft.config.configuration.file.YamlConfiguration;

public class TabLoader implements SimpleLoader{

	public boolean hasMistakes = false;

	@Override
	public void load() {
		ConfigurationSection sec = Main.INSTANCE.config.getConfigurationSection(LoadersType.TAB.name());
		for(String w:sec.getKeys(false)){
			ConfigurationSection w_sec = sec.getConfigurationSection(w);
			String tabname = w_sec.getString("tabname");
			String name = w_sec.getString("name");
			int iconid = w_sec.getInt("iconid");

			save(tabname, name, iconid);
		}
	}
	
	
	@Override
	public void createObject(){
		List<String> dir = ConfigStorage.listFiles("config/CustomStuff/tabs/");
		if (dir == null) {
		    return;
		}
		for (String configfile : dir) {
		    if (ConfigStorage.exists(configfile)) {
		        YamlConfiguration config = ConfigStorage.load(configfile);
		        
		        String tabName = config.getString("tabname");
		        String name = config.getString("name");
		        int id = config.getInt("iconid");
		        
		        CreativeTabs tabs = new CustomTabs(tabName, id, name);
		        
		        // The key is the tabname, the same kind of text that the item files store in their
		        // creativetab field. A repeated tabname is put again under the same key.
		        Main.INSTANCE.creativetabs.put(tabName, tabs);
		    }
		}	
	}
	
	public void save(String tabName, String name, int id){
		// The file is named by tabname, not by an id, so entries that share a tabname collapse
		// into the first one saved.
		String file = "config/CustomStuff/tabs/"+tabName+".yml";
		if(ConfigStorage.exists(file))
			return;
		YamlConfiguration config = ConfigStorage.load(file);
		config.set("tabname", tabName);
		config.set("name", name);
		config.set("iconid", id);
		try{
			ConfigStorage.save(config, file);
		}catch(Exception e){
			hasMistakes = true;
		}
	}

	@Override
	public boolean hasMistakes() {
		// No entry is ever rejected; only a tab file that can't be saved counts.
		return hasMistakes;
	}
}
