// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.client.renderer;

/** Draws nothing here: the game's window is not part of the stand-in. */
public class ItemRenderer {

    /** Draws an icon as a flat item of the given thickness. */
    public static void func_78439_a(Tessellator tessellator, float maxU, float minV, float minU, float maxV, int width, int height, float thickness) {
    }
}
