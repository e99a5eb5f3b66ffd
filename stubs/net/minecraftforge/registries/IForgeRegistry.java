// Stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    /**
     * Accepts entries at any time, unlike Forge's registries, which reject registration once
     * frozen.
     */
    public void register(ResourceLocation key, T value) { entries.put(key, value); }

    public ResourceLocation getKey(T value) {
        for (var entry : entries.entrySet()) if (entry.getValue() == value) return entry.getKey();
        return null;
    }

    @Override public String toString() { return entries.keySet().toString(); }
}
