// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

public class LanguageRegistry {
    private static final LanguageRegistry INSTANCE = new LanguageRegistry();

    /** Display names by the item or block they name. */
    public final Map<Object, String> names = new LinkedHashMap<>();
    /** Display texts by localization key. */
    public final Map<String, String> localizations = new LinkedHashMap<>();

    public static LanguageRegistry instance() {
        return INSTANCE;
    }

    public static void addName(Object objectToName, String name) {
        INSTANCE.names.put(objectToName, name);
    }

    public void addStringLocalization(String key, String value) {
        localizations.put(key, value);
    }
}
