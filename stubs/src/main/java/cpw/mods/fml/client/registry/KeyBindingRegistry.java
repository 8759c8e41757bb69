// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package cpw.mods.fml.client.registry;

import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import net.minecraft.client.settings.KeyBinding;

public class KeyBindingRegistry {

    /** The game polls the keyboard and calls keyDown / keyUp for the bindings. */
    public abstract static class KeyHandler {
        public final KeyBinding[] keyBindings;
        public final boolean[] repeatings;

        public KeyHandler(KeyBinding[] keyBindings, boolean[] repeatings) {
            this.keyBindings = keyBindings;
            this.repeatings = repeatings;
        }

        public abstract void keyDown(EnumSet<TickType> types, KeyBinding kb, boolean tickEnd, boolean isRepeat);

        public abstract void keyUp(EnumSet<TickType> types, KeyBinding kb, boolean tickEnd);

        public abstract EnumSet<TickType> ticks();

        public abstract String getLabel();
    }
}
