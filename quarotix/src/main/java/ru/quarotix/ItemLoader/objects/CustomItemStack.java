package ru.quarotix.ItemLoader.objects;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class CustomItemStack extends Item {

    /**
     * Textures live under the ItemLoaderResourcePack domain. When isFull3D is false, the extra call
     * is skipped.
     */
    public CustomItemStack(int id, String texture, CreativeTabs creativetabs, int stacksize,boolean isFull3D) {
        super(id - 256);
        this.func_77637_a(creativetabs);
        this.func_111206_d("ItemLoaderResourcePack:" + texture);
        this.func_77655_b("CItem");
        this.func_77625_d(stacksize);
        if(isFull3D) {
            this.func_77664_n();
        }
    }

}
