// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package cpw.mods.fml.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.ResourcePack;

public class FMLClientHandler {
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    private final List<ResourcePack> resourcePackList = new ArrayList<>();

    public static FMLClientHandler instance() {
        return INSTANCE;
    }
}
