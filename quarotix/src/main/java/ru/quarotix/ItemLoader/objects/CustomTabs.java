/*
 * Creates a creative tab whose icon id is fixed at construction and whose label is registered
 * under "itemGroup." plus the tab name, for example "itemGroup.ores".
 */
package ru.quarotix.ItemLoader.objects;

import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.creativetab.CreativeTabs;

public class CustomTabs extends CreativeTabs {

    private final int icon;

    public CustomTabs(String tabName, int iconID, String normalizedLabel) {
        super(tabName);
        this.icon = iconID;
        LanguageRegistry.instance().addStringLocalization("itemGroup." + tabName, normalizedLabel);
    }

    @Override
    public int func_78012_e() {
        return this.icon;
    }

}
