// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.util;

/** A class here (an interface in the game): a whole texture by its name. */
public class Icon {
    public final String name;

    public Icon(String name) {
        this.name = name;
    }

    public float func_94209_e() {
        return 0F;
    }

    public float func_94212_f() {
        return 1F;
    }

    public float func_94206_g() {
        return 0F;
    }

    public float func_94210_h() {
        return 1F;
    }

    public int func_94211_a() {
        return 16;
    }

    public int func_94216_b() {
        return 16;
    }
}
