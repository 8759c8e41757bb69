// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tags = new HashMap<>();

    public void func_74774_a(String key, byte value) {
        tags.put(key, value);
    }

    public byte func_74771_c(String key) {
        Object value = tags.get(key);
        return value instanceof Byte ? (Byte) value : 0;
    }

    public void func_74777_a(String key, short value) {
        tags.put(key, value);
    }

    public short func_74765_d(String key) {
        Object value = tags.get(key);
        return value instanceof Short ? (Short) value : 0;
    }

    public void func_74782_a(String key, NBTBase tag) {
        tags.put(key, tag);
    }

    /** An empty list when the key holds none. */
    public NBTTagList func_74761_m(String key) {
        Object value = tags.get(key);
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }
}
