// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
    private static Minecraft theMinecraft;

    /** The player, the player controller and the world; set while in a world. */
    public EntityPlayer field_71439_g;
    public PlayerControllerMP field_71442_b;
    public World field_71441_e;
    /** The connection to the server while in a world, else null. */
    public Object netHandler;
    public FontRenderer field_71466_p = new FontRenderer();
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public GameSettings field_71474_y = new GameSettings();
    /** The game folder. */
    public File field_71412_D;
    /** The screen shown, null for none. */
    public GuiScreen field_71462_r;
    private final TextureManager textureManager = new TextureManager();

    /** The one instance; the start creates it. */
    public Minecraft(File gameDir) {
        field_71412_D = gameDir;
        theMinecraft = this;
    }

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    public Object func_71391_r() {
        return netHandler;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public void func_71373_a(GuiScreen screen) {
        field_71462_r = screen;
    }
}
