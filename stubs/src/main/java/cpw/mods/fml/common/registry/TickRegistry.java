// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

public class TickRegistry {
    /** The registered handlers; the game calls them every tick of their side. */
    public static final List<ITickHandler> handlers = new ArrayList<>();

    public static void registerTickHandler(ITickHandler handler, Side side) {
        handlers.add(handler);
    }
}
