// Stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Holds plain Java objects rather than NBT tags.
 */
public class CompoundTag extends HashMap<String, Object> {
    public void putInt(String key, int value) { put(key, value); }
    public void putIntArray(String key, int[] value) { put(key, value); }
    public CompoundTag getCompound(String key) { return (CompoundTag) getOrDefault(key, new CompoundTag()); }
    public int getInt(String key) { return (int) getOrDefault(key, 0); }
    public int[] getIntArray(String key) { return (int[]) getOrDefault(key, new int[0]); }
}
