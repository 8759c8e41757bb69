// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Draws nothing: keeps each text as "text@x,y" (with " shadow") and gives every glyph 6 pixels. */
public class FontRenderer {
    public final List<String> drawn = new ArrayList<>();

    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    public int func_85187_a(String text, int x, int y, int color, boolean shadow) {
        drawn.add(text + "@" + x + "," + y + (shadow ? " shadow" : ""));
        return x + func_78256_a(text);
    }

    public int func_78261_a(String text, int x, int y, int color) {
        return func_85187_a(text, x, y, color, true);
    }
}
