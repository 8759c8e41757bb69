// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class ScaledResolution {
    private final int scaleFactor;

    /** The GUI scale chosen in the settings, 1 for automatic. */
    public ScaledResolution(GameSettings settings, int width, int height) {
        scaleFactor = Math.max(1, settings.guiScale);
    }

    public int func_78325_e() {
        return scaleFactor;
    }
}
