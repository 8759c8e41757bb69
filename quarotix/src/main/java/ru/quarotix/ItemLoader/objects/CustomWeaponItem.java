/*
 * Defines a sword-type weapon whose stats come from the tool material given to ItemSword, with an
 * ItemLoaderResourcePack icon and the shared name CWeapon.
 */
package ru.quarotix.ItemLoader.objects;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemSword;

public class CustomWeaponItem extends ItemSword {

    public CustomWeaponItem(int id, EnumToolMaterial enumtoolmaterial, CreativeTabs creativetab, String texture) {
        super(id - 256, enumtoolmaterial);
        this.func_77637_a(creativetab);
        this.func_111206_d("ItemLoaderResourcePack:" + texture);
        this.func_77655_b("CWeapon");
    }

}
