// Stand-in.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface Container {
    /**
     * No distance check, unlike Minecraft's.
     */
    static boolean stillValidBlockEntity(BlockEntity blockEntity, Player player) { return player.level().getBlockEntity(blockEntity.getBlockPos()) == blockEntity; }
}
