/*
 * Static text helpers that use the client's font renderer and truncate float positions to ints;
 * the two draw methods differ only in the final boolean passed to func_85187_a.
 */
package ru.quarotix.minecraft;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;

public class FontR extends GuiScreen
{
	
	public static int drawStringWithShadow(String string, float posx, float posy, int toColor)
	{
		return Minecraft.func_71410_x().field_71466_p.func_85187_a(string, (int)posx, (int)posy, toColor, true);
	}
	
	public static int drawString(String string, float posx, float posy, int toColor)
	{
		return Minecraft.func_71410_x().field_71466_p.func_85187_a(string, (int)posx, (int)posy, toColor, false);
	}

	public static void drawCenteredString(FontRenderer tRenderer, String string, float posx, float posy, int color)
	{
		// Integer halving: x 100 with a func_78256_a value of 31 starts drawing at 85.
		int centerPosx = (int)posx-(tRenderer.func_78256_a(string)/2);
		tRenderer.func_78261_a(string, centerPosx, (int)posy, color);
	}

}
