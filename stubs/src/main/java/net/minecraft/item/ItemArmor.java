// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.item;

import net.minecraft.entity.Entity;

public class ItemArmor extends Item {
    public final EnumArmorMaterial material;
    public final int renderIndex;
    /** The slot: 0 helmet, 1 chestplate, 2 leggings, 3 boots. */
    public final int armorType;

    public ItemArmor(int id, EnumArmorMaterial material, int renderIndex, int armorType) {
        super(id);
        this.material = material;
        this.renderIndex = renderIndex;
        this.armorType = armorType;
    }

    /** The worn texture; null leaves it to the game. */
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, int layer) {
        return null;
    }
}
