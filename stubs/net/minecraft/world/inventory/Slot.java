// Stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class Slot {
    /**
     * Ignores all arguments.
     */
    public Slot(Container container, int index, int x, int y) {}
}
