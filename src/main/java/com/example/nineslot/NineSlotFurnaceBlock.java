/*
 * Defines the furnace block, which keeps a lit flag in its block state and gives each placed copy
 * a NineSlotFurnaceBlockEntity that holds the items and does the smelting. Ticking is wired only
 * on the server and only for the NINE_SLOT_FURNACE_BE type, so the entity's tick never runs on the
 * client. Using the block on the server opens that entity's menu through NetworkHooks.
 */
package com.example.nineslot;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class NineSlotFurnaceBlock extends Block implements EntityBlock {

    /**
     * LIT is static, so it already exists when the Block constructor calls
     * createBlockStateDefinition, before this class's constructor body runs.
     */
    public static final BooleanProperty LIT = BooleanProperty.create("lit");

    public NineSlotFurnaceBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(LIT, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LIT);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new NineSlotFurnaceBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The type check is what makes the cast below hold; the client and any other type get no
        // ticker.
        if (level.isClientSide || type != NineSlotMain.NINE_SLOT_FURNACE_BE.get()) return null;
        return (tickLevel, pos, tickState, blockEntity) -> ((NineSlotFurnaceBlockEntity) blockEntity).tick(tickLevel, pos, tickState);
    }

    @Override
    public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The position goes to the client as extra data for its menu.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof NineSlotFurnaceBlockEntity blockEntity) {
            NetworkHooks.openScreen((ServerPlayer) player, blockEntity, pos);
        }
        // SUCCESS on the client and CONSUME on the server, whether or not a menu opened.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
