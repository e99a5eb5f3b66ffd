// Stand-in.
package net.minecraft.world.item;

public class Items {
    public static final Item IRON_INGOT = new Item(null), COAL = new Item(null), RAW_IRON = new Item(null);
}
