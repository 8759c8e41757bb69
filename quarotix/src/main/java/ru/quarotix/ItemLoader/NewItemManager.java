/*
 * Runs every loader in LoadersType order, each one loading and then creating its objects before
 * the next starts. Any reported mistake prints a message and ends the JVM with status 1.
 */
package ru.quarotix.ItemLoader;

import java.util.Arrays;

public class NewItemManager {

    public NewItemManager() {
        Arrays.asList(LoadersType.values()).forEach(itemStackType -> {
            itemStackType.simpleLoader.load();
            if(itemStackType.simpleLoader.hasMistakes()){
                System.out.println("You have an error in processing the config!");
                System.exit(1);
            }
            itemStackType.simpleLoader.createObject();
        });
    }
}
