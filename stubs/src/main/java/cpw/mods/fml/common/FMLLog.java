// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package cpw.mods.fml.common;

public class FMLLog {

    public static void info(String format, Object... data) {
        System.out.println("[INFO] " + String.format(format, data));
    }

    public static void warning(String format, Object... data) {
        System.out.println("[WARNING] " + String.format(format, data));
    }
}
