// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.item;

/** A class here, not an enum, so that EnumHelper can make new ones. */
public class EnumArmorMaterial {
    public final String name;
    public final int durability;
    public final int[] reductionAmounts;
    public final int enchantability;

    public EnumArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability) {
        this.name = name;
        this.durability = durability;
        this.reductionAmounts = reductionAmounts;
        this.enchantability = enchantability;
    }
}
