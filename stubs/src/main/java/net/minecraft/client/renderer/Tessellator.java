// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.client.renderer;

/** Draws nothing here: the game's window is not part of the stand-in. */
public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();

    public void func_78382_b() {
    }

    public void func_78369_a(float red, float green, float blue, float alpha) {
    }

    public void func_78374_a(double x, double y, double z, double u, double v) {
    }

    public void func_78377_a(double x, double y, double z) {
    }

    public int func_78381_a() {
        return 0;
    }
}
