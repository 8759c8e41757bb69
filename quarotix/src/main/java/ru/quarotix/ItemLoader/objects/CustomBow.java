/*
 * Defines a bow item whose texture, durability and creative tab come from constructor arguments.
 * On the client it registers a CustomItemRender for its id, picks a draw-stage icon from how long
 * it has been in use, and scales and lowers itself in renderSpecial.
 */
package ru.quarotix.ItemLoader.objects;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraftforge.client.MinecraftForgeClient;

import org.lwjgl.opengl.GL11;

import ru.quarotix.ItemLoader.Main;
import ru.quarotix.ItemLoader.render.CustomItemRender;
import ru.quarotix.ItemLoader.render.ItemRenderInterface;

public class CustomBow extends ItemBow implements ItemRenderInterface {
	public CustomBow(int itemid, int dur, String tex, CreativeTabs tab) {
		super(itemid - 256);
		func_77625_d(1);
		func_111206_d("ItemLoaderResourcePack:" + tex);
		func_77655_b("CBow");
		func_77656_e(dur);
		func_77637_a(tab);
		func_77664_n();
		// The renderer is registered only when Main reports a client, so a server never touches
		// client rendering classes.
		if (Main.INSTANCE.isClient) MinecraftForgeClient.registerItemRenderer(field_77779_bT, new CustomItemRender());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Icon getIcon(ItemStack stack, int renderPass, EntityPlayer player, ItemStack usingItem, int useRemaining) {
		int i = func_77626_a(stack);
		int j = i - useRemaining;
		// If j is 0, equal to i, or negative, the base icon is used. Otherwise 18 or more picks
		// stage 2, 14 to 17 picks stage 1, and 1 to 13 picks stage 0, so j = 15 yields
		// func_94599_c(1).
		return j == 0 || j == i ? getIcon(stack, renderPass) : j >= 18 ? func_94599_c(2) : j > 13 ? func_94599_c(1) : j > 0 ? func_94599_c(0) : getIcon(stack, renderPass);
	}

	@Override
	public void renderSpecial() {
		GL11.glScalef(0.66f, 0.66f, 0.66f);
		GL11.glTranslatef(0.f, -.3f, 0.f);
	}
}
