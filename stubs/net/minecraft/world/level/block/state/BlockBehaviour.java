// Stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockBehaviour {
    public static class Properties {
        /**
         * Ignores the block and returns fresh defaults, whereas vanilla copies that block's
         * settings.
         */
        public static Properties copy(Block block) { return new Properties(); }
    }
}
