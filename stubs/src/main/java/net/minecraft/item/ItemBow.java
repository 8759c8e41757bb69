// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.item;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.util.Icon;

public class ItemBow extends Item {
    private final Icon[] pullIcons = new Icon[3];

    public ItemBow(int id) {
        super(id);
    }

    /** A bow can be held drawn for an hour. */
    @Override
    public int func_77626_a(ItemStack stack) {
        return 72000;
    }

    /** Registers the texture and one icon per pull stage, named texture_pulling_0 to _2. */
    @Override
    public void func_94581_a(IconRegister register) {
        super.func_94581_a(register);
        for (int i = 0; i < pullIcons.length; i++) {
            pullIcons[i] = register.func_94245_a(textureName + "_pulling_" + i);
        }
    }

    public Icon func_94599_c(int stage) {
        return pullIcons[stage];
    }
}
