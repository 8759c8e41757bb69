// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.client.settings;

public class KeyBinding {
    public final String keyDescription;
    public final int keyCode;

    public KeyBinding(String description, int keyCode) {
        this.keyDescription = description;
        this.keyCode = keyCode;
    }
}
