// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;

public class GameRegistry {
    public static final List<Block> blocks = new ArrayList<>();

    public static void registerBlock(Block block) {
        blocks.add(block);
    }
}
