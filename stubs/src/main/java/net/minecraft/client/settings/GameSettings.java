// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.client.settings;

public class GameSettings {
    /** 0 automatic, else the GUI scale. */
    public int guiScale;
}
