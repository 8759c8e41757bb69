/*
 * Defines an armor item built from loader values, with its icon and its worn texture both taken
 * from the ItemLoaderResourcePack domain.
 */
package ru.quarotix.ItemLoader.objects;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class CustomArmor extends ItemArmor {

    private final String texture;
    private final int type;

    public CustomArmor(int id, EnumArmorMaterial enummaterial, int renderIndex, String texture, String armorTexture, int durability,
                       CreativeTabs creativetab) {
        // The superclass gets 0 as its third argument and renderIndex as its fourth; renderIndex
        // is also kept in type for texture selection.
        super(id - 256, enummaterial, 0, renderIndex);
        this.func_77637_a(creativetab);
        this.func_111206_d("ItemLoaderResourcePack:" + texture);
        this.func_77656_e(durability);
        this.func_77655_b("CArmor");
        this.texture = armorTexture;
        this.type = renderIndex;
    }

    public String getArmorTexture(ItemStack itemstack, Entity entity, int slot, int layer) {
        // slot and layer are unused; with armorTexture "steel", type 2 yields
        // textures/armor/steel_2.png and any other type yields steel.png.
        return this.type == 2 ? "ItemLoaderResourcePack:textures/armor/" + texture + "_2.png" : "ItemLoaderResourcePack:textures/armor/" + texture + ".png";
    }

}
