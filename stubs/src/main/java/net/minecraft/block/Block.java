// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class Block {
    /** Every block by its id. */
    public static final Block[] field_71973_m = new Block[4096];
    /** The anvil. */
    public static final Block field_82510_ck = new Block(145, Material.field_76246_e);

    /** The block id. */
    public final int field_71990_ca;
    public final Material material;
    public float hardness;
    public float resistance;
    public CreativeTabs creativeTab;
    public String unlocalizedName;

    public Block(int id, Material material) {
        this.field_71990_ca = id;
        this.material = material;
        field_71973_m[id] = this;
    }

    public Block func_71848_c(float value) {
        hardness = value;
        return this;
    }

    public Block func_71894_b(float value) {
        resistance = value;
        return this;
    }

    public Block func_71849_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public Block func_71864_b(String name) {
        unlocalizedName = name;
        return this;
    }

    /** Called by the game once the block is placed by an entity. */
    public void func_71860_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    }

    /** The game's icon callback. */
    public void func_94332_a(IconRegister register) {
    }

    /** The icon of a side (0 bottom, 1 top, 2 to 5 the four faces) for the metadata. */
    public Icon func_71858_a(int side, int meta) {
        return null;
    }
}
