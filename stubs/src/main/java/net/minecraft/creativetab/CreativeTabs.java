// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

public class CreativeTabs {
    /** Every tab, in order of creation. */
    public static final List<CreativeTabs> tabs = new ArrayList<>();

    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
        tabs.add(this);
    }

    public String func_78013_b() {
        return label;
    }

    /** The id of the item whose icon the tab shows. */
    public int func_78012_e() {
        return 0;
    }
}
