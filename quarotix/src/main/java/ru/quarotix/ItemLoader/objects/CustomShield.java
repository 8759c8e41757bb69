/*
 * Defines a single-stack shield item. Using it passes the stack and 72000 to the player's
 * func_71008_a with EnumAction.block as its action. On the client it registers CustomItemRender
 * for its id and supplies GL transforms through renderSpecial.
 */
package ru.quarotix.ItemLoader.objects;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;

import org.lwjgl.opengl.GL11;

import ru.quarotix.ItemLoader.Main;
import ru.quarotix.ItemLoader.render.CustomItemRender;
import ru.quarotix.ItemLoader.render.ItemRenderInterface;

public class CustomShield extends Item implements ItemRenderInterface {

    public CustomShield(int id, int unlimit, String texture, CreativeTabs creativetabs) {
        super(id - 256);
        this.func_77656_e(unlimit);
        this.func_77625_d(1);
        this.func_77637_a(creativetabs);
        this.func_77664_n();
        this.func_111206_d("ItemLoaderResourcePack:" + texture);
        this.func_77655_b("CShield");
        // The renderer is registered only when Main.INSTANCE.isClient is set, keyed by the
        // superclass field field_77779_bT.
        if(Main.INSTANCE.isClient) {
            MinecraftForgeClient.registerItemRenderer(super.field_77779_bT, new CustomItemRender());
        }
    }

    @Override
    public void renderSpecial() {
        // GL applies these in order (scale, translate, then the two rotations), so reordering them
        // changes where the shield is drawn.
        GL11.glScalef(1.2F, 1.2F, 1.2F);
        GL11.glTranslatef(-0.2F, 1.0F, -0.18F);
        GL11.glRotatef(140.0F, 1.2F, 0.1F, 1.2F);
        GL11.glRotatef(-6.0F, 0.0F, 1.0F, 0.0F);
    }

    @Override
    public EnumAction func_77661_b(ItemStack is) {
        return EnumAction.block;
    }

    @Override
    public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer) {
        par3EntityPlayer.func_71008_a(par1ItemStack, this.func_77626_a(par1ItemStack));
        return par1ItemStack;
    }

    @Override
    public int func_77626_a(ItemStack par1ItemStack) {
        return 72000;
    }

}
