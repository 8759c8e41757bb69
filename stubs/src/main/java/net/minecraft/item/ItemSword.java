// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.item;

public class ItemSword extends Item {
    public final EnumToolMaterial toolMaterial;

    public ItemSword(int id, EnumToolMaterial material) {
        super(id);
        toolMaterial = material;
    }
}
