// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.item;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class Item {
    /** Every item by its id. */
    public static final Item[] field_77698_e = new Item[32000];

    /** The item id: 256 + the id given to the constructor. */
    public final int field_77779_bT;
    public CreativeTabs creativeTab;
    public String textureName;
    public String unlocalizedName;
    public int maxDamage;
    public int maxStackSize = 64;
    public boolean full3D;
    protected Icon itemIcon;

    public Item(int id) {
        field_77779_bT = 256 + id;
        field_77698_e[field_77779_bT] = this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public Item func_111206_d(String texture) {
        textureName = texture;
        return this;
    }

    public Item func_77656_e(int damage) {
        maxDamage = damage;
        return this;
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public Item func_77625_d(int size) {
        maxStackSize = size;
        return this;
    }

    public Item func_77664_n() {
        full3D = true;
        return this;
    }

    /** Ticks the item can be used for at a time; 0 for most items. */
    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.none;
    }

    /** Right-click with the item in hand. */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    /** The game's icon callback: registers the item's texture. */
    public void func_94581_a(IconRegister register) {
        itemIcon = register.func_94245_a(textureName);
    }

    public Icon getIcon(ItemStack stack, int renderPass) {
        return itemIcon;
    }

    public Icon getIcon(ItemStack stack, int renderPass, EntityPlayer player, ItemStack usingItem, int useRemaining) {
        return getIcon(stack, renderPass);
    }
}
