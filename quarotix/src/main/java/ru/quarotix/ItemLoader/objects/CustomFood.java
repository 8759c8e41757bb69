/*
 * Defines a food item from loader values: the restore amount goes to ItemFood, and the potion id,
 * duration, amplifier and probability go to one call together.
 */
package ru.quarotix.ItemLoader.objects;

import net.minecraft.item.ItemFood;

public class CustomFood extends ItemFood {

    public CustomFood(int id, int Restore, String texture, int PotionId, int duration, int amplifier, int proability, int stacksize) {
        super(id - 256, Restore, false);
        this.func_111206_d("ItemLoaderResourcePack:" + texture);
        this.func_77655_b("CFood");
        this.func_77844_a(PotionId, duration, amplifier, proability);
        this.func_77625_d(stacksize);
    }

}
