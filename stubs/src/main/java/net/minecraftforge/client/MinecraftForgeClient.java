// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;

public class MinecraftForgeClient {
    /** The renderers by item id; the game asks them before drawing an item. */
    public static final Map<Integer, IItemRenderer> itemRenderers = new HashMap<>();

    public static void registerItemRenderer(int itemID, IItemRenderer renderer) {
        itemRenderers.put(itemID, renderer);
    }
}
