/*
 * Stores ItemStack references in a fixed array indexed by slot, exposed through IInventory and
 * saved with an entity as IExtendedEntityProperties. Reads and writes go straight to stacks.
 * func_70299_a trims field_77994_a to the 64 from func_70297_j_, then func_70296_d nulls every
 * slot whose field_77994_a is zero. Saving and loading share inventoryName as the compound key, so
 * a list is only read back under the same name.
 */
package ru.quarotix.minecraft;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class CustomInventory  implements IInventory, IExtendedEntityProperties
{
	
	/** Название инвентаря */
    public String inventoryName;
    
    public CustomInventory inventory;

    /** Предметы в слотах инвентаря */
    public ItemStack[] stacks;

    /**
     * Allocates j + 1 slots: new CustomInventory("bag", 9) reports 10 from func_70302_i_ and
     * accepts indices 0 through 9.
     */
    public CustomInventory(String s, int j)
    {
    	inventoryName = s;
        inventory = this;
        stacks = new ItemStack[j + 1];
    }

	@Override
	public String func_70303_b()
	{
		return inventoryName;
	}

	@Override
	public boolean func_94042_c()
	{
		return true;
	}

	@Override
	public int func_70302_i_()
	{
		return stacks.length;
	}

	@Override
	public ItemStack func_70301_a(int i)
	{
		return stacks[i];
	}

	/**
	 * When j is at least the slot's field_77994_a, the stored object itself is removed and
	 * returned; otherwise func_77979_a(j) is called on it, and the slot is nulled only if its
	 * field_77994_a then reads zero. An empty slot returns null.
	 */
	@Override
	public ItemStack func_70298_a(int i, int j)
	{
		if (stacks[i] != null)
        {
            if (stacks[i].field_77994_a <= j)
            {
                ItemStack stack = stacks[i];
                stacks[i] = null;
                return stack;
            }
            ItemStack inventory = stacks[i].func_77979_a(j);
            if (stacks[i].field_77994_a == 0)
            {
                stacks[i] = null;
            }
            return inventory;
        }
        else
        {
            return null;
        }
	}

	@Override
	public ItemStack func_70304_b(int i)
	{
		return null;
	}

	@Override
	public void func_70299_a(int i, ItemStack itemstack)
	{
		stacks[i] = itemstack;
        // The trim changes the caller's own object, since stacks[i] holds that reference;
        // field_77994_a 70 is stored as 64.
        if (itemstack != null && itemstack.field_77994_a > func_70297_j_())
        {
            itemstack.field_77994_a = func_70297_j_();
        }
        func_70296_d();
	}
	
	public void setExtraSlot(int i, ItemStack itemstack, ItemStack itemstack2)
	{
		// Subtracts itemstack2's field_77994_a before storing, so 10 minus 3 stores itemstack
		// holding 7; a result of 0 leaves the slot nulled by func_70296_d.
		itemstack.field_77994_a = itemstack.field_77994_a - itemstack2.field_77994_a;
		func_70299_a(i, itemstack);
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public void func_70296_d()
	{
		for (int i = 0; i < this.func_70302_i_(); ++i)
        {
           if (this.func_70301_a(i) != null && this.func_70301_a(i).field_77994_a == 0)
           {
        	   stacks[i] = null;
           }
        }
	}

	@Override
	public boolean func_70300_a(EntityPlayer entityplayer)
	{
		return false;
	}

	@Override
	public void func_70295_k_()
	{
		
	}

	@Override
	public void func_70305_f()
	{
		
	}

	@Override
	public boolean func_94041_b(int i, ItemStack itemstack)
	{
		return false;
	}
	
	@Override
	public void init(Entity entity, World world)
	{
	}

	public void saveNBTData(NBTTagCompound nbt)
	{
        NBTTagList tag = new NBTTagList();
        // Empty slots are skipped, and each index is narrowed to a byte.
        for (int i = 0; i < this.stacks.length; ++i)
        {
            if (this.stacks[i] != null)
            {
                NBTTagCompound nbt1 = new NBTTagCompound();
                nbt1.func_74774_a("Slot", (byte)i);
                this.stacks[i].func_77955_b(nbt1);
                tag.func_74742_a(nbt1);
            }
        }
        nbt.func_74782_a(this.inventoryName, tag);
	}

	@Override
	public void loadNBTData(NBTTagCompound nbt)
	{
        NBTTagList tag = nbt.func_74761_m(this.inventoryName);
        if (tag != null)
        {
            for (int i = 0; i < tag.func_74745_c(); ++i)
            {
                NBTTagCompound nbt1 = (NBTTagCompound)tag.func_74743_b(i);
                // The mask undoes sign extension: index 200 is saved as the byte -56 and reads
                // back as 200.
                int i2 = nbt1.func_74771_c("Slot") & 0xff;
                ItemStack itemstack = ItemStack.func_77949_a(nbt1);
                if (itemstack != null)
                {
                    this.stacks[i2] = itemstack;
                }
            }
        }
	}
}
