// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.client.resources;

import java.io.File;

public class FolderResourcePack implements ResourcePack {
    public final File folder;

    public FolderResourcePack(File folder) {
        this.folder = folder;
    }

    @Override
    public String func_130077_b() {
        return folder.getName();
    }
}
