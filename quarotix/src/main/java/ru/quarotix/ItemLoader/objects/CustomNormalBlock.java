/*
 * Defines a block that takes its facing from the placer's yaw and shows a front icon on one
 * horizontal side, top and bottom icons above and below, and a side icon elsewhere. Placement
 * writes the facing as metadata, func_94332_a loads the four icons, and func_71858_a picks one per
 * side and metadata.
 */
package ru.quarotix.ItemLoader.objects;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class CustomNormalBlock extends Block {

    private final String front;
    private final String side;
    private final String top;
    private final String bottom;
    private Icon Ifront;
    private Icon Iside;
    private Icon Itop;
    private Icon Ibottom;


    public CustomNormalBlock(int blockID, String front, String bottom, String side, String top, CreativeTabs creativetabs, int hardness, int resistance) {
        super(blockID, Material.field_76246_e);
        this.front = front;
        this.bottom = bottom;
        this.side = side;
        this.top = top;
        this.func_71848_c(hardness);
        this.func_71894_b(resistance);
        this.func_71849_a(creativetabs);
        this.func_71864_b("CBlock");
        // Registration happens inside the constructor, so building an instance is enough to
        // register it.
        GameRegistry.registerBlock(this);
    }

    @Override
    public void func_71860_a(World par1World, int par2, int par3, int par4, EntityLivingBase par5EntityLiving, ItemStack par6ItemStack) {
        // store the facing (0-3) derived from the placer's yaw as metadata
        int l = MathHelper.func_76128_c((double) (par5EntityLiving.field_70177_z * 4F / 360F) + 0.5D) & 3;
        // Yaw 90 gives floor(1.5) = 1, then (1+2)%4 = 3; yaw 0 gives 2.
        l += 2;
        l %= 4;
        par1World.func_72921_c(par2, par3, par4, l, 2);
    }

    @Override
    public void func_94332_a(IconRegister par1IconRegister) {
        // The Icon fields stay null until this runs, so func_71858_a returns null before icon
        // registration.
        this.Ifront = par1IconRegister.func_94245_a("ItemLoaderResourcePack:" + front);
        this.Ibottom = par1IconRegister.func_94245_a("ItemLoaderResourcePack:" + bottom);
        this.Iside = par1IconRegister.func_94245_a("ItemLoaderResourcePack:" + side);
        this.Itop = par1IconRegister.func_94245_a("ItemLoaderResourcePack:" + top);
    }

    @Override
    public Icon func_71858_a(int side, int meta) {
        // Side 1 is top and 0 is bottom; the front goes on side 2, 5, 3 or 4 for meta 2, 3, 0 or
        // 1, so yaw 90 (meta 3) puts the front on side 5.
        return side == 1 ? Itop : (side == 0 ? Ibottom : ((meta == 2 && side == 2) ? Ifront : ((meta == 3 && side == 5) ? Ifront : ((meta == 0 && side == 3) ? Ifront : (meta == 1 && side == 4) ? Ifront : Iside))));
    }

}
