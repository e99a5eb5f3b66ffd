// Stand-in.
package net.minecraft.world.item;

public class CreativeModeTabs {
    /**
     * A bare Object here, whereas vanilla holds a ResourceKey for the tab.
     */
    public static final Object FUNCTIONAL_BLOCKS = new Object();
}
