// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;

public class EntityPlayer extends EntityLivingBase {
    /** The stack in the selected hotbar slot. */
    public ItemStack heldItem;
    private ItemStack itemInUse;
    private int itemInUseCount;

    public ItemStack func_70694_bm() {
        return heldItem;
    }

    public ItemStack func_71045_bC() {
        return heldItem;
    }

    /** Empties the selected hotbar slot, as the game does with a stack used up. */
    public void func_71028_bD() {
        heldItem = null;
    }

    /** Starts using the stack for the given number of ticks. */
    public void func_71008_a(ItemStack stack, int duration) {
        itemInUse = stack;
        itemInUseCount = duration;
    }

    public void func_71034_by() {
        itemInUse = null;
        itemInUseCount = 0;
    }

    /** True while the item in use is one whose use action is block. */
    public boolean func_70632_aY() {
        return itemInUse != null && itemInUse.func_77973_b().func_77661_b(itemInUse) == EnumAction.block;
    }

    public ItemStack func_71011_bu() {
        return itemInUse;
    }

    public int func_71052_bv() {
        return itemInUseCount;
    }
}
