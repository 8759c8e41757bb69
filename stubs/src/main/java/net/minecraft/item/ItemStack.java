// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    /** The stack size. */
    public int field_77994_a;
    private final Item item;
    private int damage;

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return damage;
    }

    public int func_77958_k() {
        return item.maxDamage;
    }

    /** Wears the stack by the amount; worn past its maximum, one item breaks and the damage starts again at 0. */
    public void func_77972_a(int amount, EntityLivingBase holder) {
        damage += amount;
        if (item.maxDamage > 0 && damage > item.maxDamage) {
            field_77994_a--;
            damage = 0;
        }
    }

    /** Takes count items off into a new stack. */
    public ItemStack func_77979_a(int count) {
        field_77994_a -= count;
        return new ItemStack(item, count, damage);
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74777_a("id", (short) item.field_77779_bT);
        nbt.func_74774_a("Count", (byte) field_77994_a);
        nbt.func_74777_a("Damage", (short) damage);
        return nbt;
    }

    /** Null when the id names no item. */
    public static ItemStack func_77949_a(NBTTagCompound nbt) {
        Item item = Item.field_77698_e[nbt.func_74765_d("id")];
        return item == null ? null : new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
    }
}
