/*
 * Builds the furnace menu on both sides: the server passes the block entity and its live
 * ContainerData, while the client finds the entity from the position the server wrote and starts
 * from a blank 12-value array that addDataSlots keeps in step. Menu slots 0 to 26 map one to one
 * onto the entity's item handler, followed by 27 main-inventory and 9 hotbar slots. The getters
 * turn the synced values into pixel sizes for the screen.
 */
package com.example.nineslot;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class NineSlotFurnaceMenu extends AbstractContainerMenu {

    private final BlockEntity blockEntity;
    private final ContainerData data;

    public NineSlotFurnaceMenu(int id, Inventory playerInventory, FriendlyByteBuf extraData) {
        this(id, playerInventory, playerInventory.player.level().getBlockEntity(extraData.readBlockPos()), new SimpleContainerData(12));
    }

    public NineSlotFurnaceMenu(int id, Inventory playerInventory, BlockEntity entity, ContainerData data) {
        super(NineSlotMain.NINE_SLOT_FURNACE_MENU.get(), id);
        this.blockEntity = entity;
        this.data = data;
        // The block entity must be a NineSlotFurnaceBlockEntity, or this cast fails.
        ItemStackHandler handler = ((NineSlotFurnaceBlockEntity) entity).getItemHandler();

        // Inputs 3x3 left of the arrow, outputs 3x3 right of it, fuel in a row under the flame
        for (int i = 0; i < 27; i++) {
            // Slot 13, for example, lands at x 116 + 1*18 = 134 and y 17 + 4/3*18 = 35, the middle
            // output; slot 20 lands at x 44, y 76 in the fuel row.
            int x = i < 18 ? (i < 9 ? 26 : 116) + i % 3 * 18 : 8 + i % 9 * 18;
            addSlot(new SlotItemHandler(handler, i, x, i < 18 ? 17 + i % 9 / 3 * 18 : 76));
        }

        // Inventory indices 9 to 35 are the main rows, drawn at y 108 to 144.
        for (int i = 9; i < 36; i++) {
            addSlot(new Slot(playerInventory, i, 8 + i % 9 * 18, 90 + i / 9 * 18));
        }
        for (int i = 0; i < 9; i++) {
            addSlot(new Slot(playerInventory, i, 8 + i * 18, 166));
        }

        addDataSlots(data);
    }

    public boolean isLit() {
        return data.get(0) > 0;
    }

    // Flame height in pixels, 14 at a fresh burn
    public int getFuelProgress() {
        int duration = data.get(1);
        // A zero duration gives 0 instead of dividing by zero; 800 left of 1600 gives 800*14/1600
        // = 7.
        return duration == 0 ? 0 : data.get(0) * 14 / duration;
    }

    // Arrow width in pixels, following the input slot furthest along
    public int getSmeltProgress() {
        int total = data.get(11);
        int furthest = 0;
        for (int i = 2; i <= 10; i++) furthest = Math.max(furthest, data.get(i));
        // For example, progress 100 against a total of 200 gives 100*24/200 = 12.
        return total == 0 ? 0 : furthest * 24 / total;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        return Container.stillValidBlockEntity(blockEntity, player);
    }
}
