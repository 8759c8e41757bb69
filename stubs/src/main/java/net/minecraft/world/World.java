// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.world;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class World {
    /** Block ids and metadata by position {x, y, z}; air (0) where absent. */
    public final Map<List<Integer>, Integer> blockIds = new HashMap<>();
    public final Map<List<Integer>, Integer> blockMetadata = new HashMap<>();

    public int func_72798_a(int x, int y, int z) {
        return blockIds.getOrDefault(Arrays.asList(x, y, z), 0);
    }

    public boolean func_72921_c(int x, int y, int z, int metadata, int flags) {
        blockMetadata.put(Arrays.asList(x, y, z), metadata);
        return true;
    }
}
