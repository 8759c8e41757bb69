/*
 * Static helpers draw 2D quads through the static Tessellator instance: a two-color vertical
 * gradient, and a rectangle showing a whole bound texture. isCollide is a mouse hit test with a
 * one-pixel margin.
 */
package ru.quarotix.minecraft;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GUIManager extends Gui {

    /**
     * Colors are packed ARGB. Each channel is shifted down, masked to 8 bits and scaled to 0..1,
     * so 0x80FF0000 gives a≈0.50, r=1, g=0 and b=0. topColor goes on the two y0 corners and
     * bottomColor on the two y1 corners.
     */
    public static void drawGradientRect(int x0, int y0, int x1, int y1, int topColor, int bottomColor, float alpha, float zLevel) {
        float a1 = (topColor >> 24 & 255) / 255f;
        float r1 = (topColor >> 16 & 255) / 255f;
        float g1 = (topColor >> 8 & 255) / 255f;
        float b1 = (topColor & 255) / 255f;
        float a2 = (bottomColor >> 24 & 255) / 255f;
        float r2 = (bottomColor >> 16 & 255) / 255f;
        float g2 = (bottomColor >> 8 & 255) / 255f;
        float b2 = (bottomColor & 255) / 255f;
        GL11.glDisable(3553);
        GL11.glDisable(3008);
        GL11.glEnable(3042);
        GL11.glBlendFunc(770, 771);
        GL11.glColor4f(1.0f, 0.0f, 0.0f, 0.5f);
        GL11.glShadeModel(7425);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        // A positive alpha overrides the alpha stored in the colors
        tessellator.func_78369_a(r1, g1, b1, alpha > 0.0f ? alpha : a1);
        tessellator.func_78377_a(x1, y0, zLevel);
        tessellator.func_78377_a(x0, y0, zLevel);
        tessellator.func_78369_a(r2, g2, b2, alpha > 0.0f ? alpha : a2);
        tessellator.func_78377_a(x0, y1, zLevel);
        tessellator.func_78377_a(x1, y1, zLevel);
        tessellator.func_78381_a();
        // The shade model and the capabilities changed above are switched back here, in reverse
        // order.
        GL11.glShadeModel(7424);
        GL11.glDisable(3042);
        GL11.glEnable(3008);
        GL11.glEnable(3553);
    }

    /**
     * The box is widened by one pixel on each side. With x=10 and width=20, mouseX from 9 through
     * 30 counts as inside, because the bound 31 is exclusive.
     */
    public static boolean isCollide(int x, int y, int width, int height, int mouseX, int mouseY) {
        return mouseX >= x - 1 && mouseX < x + width + 1 && mouseY >= y - 1 && mouseY < y + height + 1;
    }

    /**
     * Passes 1 for every color channel and for opacity.
     */
    public static void drawResource(ResourceLocation resourceLocation, int xMinimum, int yMinimum, int xMaximum, int yMaximum) {
        drawResource(resourceLocation, xMinimum, yMinimum, xMaximum, yMaximum, 1f, 1f, 1f, 1f);
    }

    /**
     * Blending is on only for the draw. The color set first is not reset here.
     */
    public static void drawResource(ResourceLocation resourceLocation, int xMinimum, int yMinimum, int xMaximum, int yMaximum, float red, float green, float blue, float opacity) {
        GL11.glColor4f(red, green, blue, opacity);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(resourceLocation);
        GL11.glEnable(3042);
        GL11.glBlendFunc(770, 771);
        draw(xMinimum, yMinimum, xMaximum, yMaximum);
        GL11.glDisable(3042);
    }

    /**
     * The caller must bind a texture first. Texture coordinates run 0..1 from the min corner to
     * the max corner, so the whole texture is stretched over the rectangle.
     */
    public static void draw(int xMinimum, int yMinimum, int xMaximum, int yMaximum) {
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a(xMinimum, yMaximum, 0.0, 0.0, 1.0);
        tessellator.func_78374_a(xMaximum, yMaximum, 0.0, 1.0, 1.0);
        tessellator.func_78374_a(xMaximum, yMinimum, 0.0, 1.0, 0.0);
        tessellator.func_78374_a(xMinimum, yMinimum, 0.0, 0.0, 0.0);
        tessellator.func_78381_a();
    }

}
