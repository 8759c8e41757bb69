/*
 * Draws held items through a Forge item renderer: only the two equipped render types are claimed,
 * and since no helper transforms are requested, the item's own renderSpecial sets the whole
 * position before its icon is drawn from the item texture sheet.
 */
package ru.quarotix.ItemLoader.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws a held item with its ItemRenderInterface transform; every other render type is left to
 * the game.
 */
public class CustomItemRender implements IItemRenderer {

    private static final ResourceLocation ITEMS = new ResourceLocation("textures/atlas/items.png");

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        // Inventory, entity and other types return false, so the game keeps drawing those itself.
        return type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        // False for every helper, so the game adds no transform of its own.
        return false;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        // data[1] is the holder; a player drawing a bow gets its pull-stage icon.
        Icon icon = item.func_77973_b().getIcon(item, 0);
        // The length check keeps a data array with fewer than two elements from throwing.
        if (data.length > 1 && data[1] instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) data[1];
            icon = item.func_77973_b().getIcon(item, 0, player, player.func_71011_bu(), player.func_71052_bv());
        }
        if (icon == null) return;
        GL11.glPushMatrix();
        ((ItemRenderInterface) item.func_77973_b()).renderSpecial();
        Minecraft.func_71410_x().func_110434_K().func_110577_a(ITEMS);
        ItemRenderer.func_78439_a(Tessellator.field_78398_a, icon.func_94212_f(), icon.func_94206_g(), icon.func_94209_e(), icon.func_94210_h(), icon.func_94211_a(), icon.func_94216_b(), 0.0625F);
        // Popping restores the matrix pushed above, so the transform from renderSpecial does not
        // reach later draws.
        GL11.glPopMatrix();
    }
}
