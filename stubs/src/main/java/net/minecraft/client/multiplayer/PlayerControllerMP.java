// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerControllerMP {
    /** Each player whose item use was ended towards the server. */
    public final List<EntityPlayer> stoppedUsing = new ArrayList<>();

    public void func_78766_c(EntityPlayer player) {
        stoppedUsing.add(player);
    }
}
