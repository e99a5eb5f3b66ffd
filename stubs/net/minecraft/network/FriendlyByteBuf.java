// Stand-in.
package net.minecraft.network;

import java.util.ArrayDeque;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final ArrayDeque<BlockPos> positions = new ArrayDeque<>();

    /**
     * Queues positions rather than writing bytes.
     */
    public void writeBlockPos(BlockPos pos) { positions.add(pos); }
    public BlockPos readBlockPos() { return positions.remove(); }
}
