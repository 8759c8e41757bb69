/*
 * Binds each config section name to the one loader that handles it. The constant names are the
 * top-level keys Main writes into loader.yml, and declaration order is the order NewItemManager
 * runs the loaders.
 */
package ru.quarotix.ItemLoader;

import ru.quarotix.ItemLoader.loader.ArmorLoader;
import ru.quarotix.ItemLoader.loader.BlockLoader;
import ru.quarotix.ItemLoader.loader.BowLoader;
import ru.quarotix.ItemLoader.loader.FoodLoader;
import ru.quarotix.ItemLoader.loader.ItemLoader;
import ru.quarotix.ItemLoader.loader.ShieldLoader;
import ru.quarotix.ItemLoader.loader.SimpleLoader;
import ru.quarotix.ItemLoader.loader.TabLoader;
import ru.quarotix.ItemLoader.loader.WeaponLoader;

public enum LoadersType {
    /**
     * Each loader is built once with its constant, so its hasMistakes flag lasts for the whole
     * run.
     */
    TAB(new TabLoader()), ITEM(new ItemLoader()), ARMOR(new ArmorLoader()), WEAPON(new WeaponLoader()), FOOD(new FoodLoader()), BLOCK(new BlockLoader()), SHIELD(new ShieldLoader()), BOW(new BowLoader());

    SimpleLoader simpleLoader;

    LoadersType(SimpleLoader simpleLoader) {
        this.simpleLoader = simpleLoader;
    }
}
