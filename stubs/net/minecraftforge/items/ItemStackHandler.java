// Stand-in.
package net.minecraftforge.items;

import java.util.Arrays;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    private ItemStack[] stacks;

    public ItemStackHandler(int size) { stacks = new ItemStack[size]; Arrays.fill(stacks, ItemStack.EMPTY); }

    public int getSlots() { return stacks.length; }
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
    public int getSlotLimit(int slot) { return 64; }
    public boolean isItemValid(int slot, ItemStack stack) { return true; }
    protected void onContentsChanged(int slot) {}

    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; onContentsChanged(slot); }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack current = stacks[slot];
        // The limit comes from getSlotLimit alone; Forge also caps it at the stack's maximum size.
        int moved = Math.min(stack.getCount(), getSlotLimit(slot) - current.getCount());
        if (moved <= 0 || !isItemValid(slot, stack) || !current.isEmpty() && current.getItem() != stack.getItem()) return stack;
        if (!simulate) setStackInSlot(slot, new ItemStack(stack.getItem(), current.getCount() + moved));
        return new ItemStack(stack.getItem(), stack.getCount() - moved);
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack current = stacks[slot];
        int moved = Math.min(amount, current.getCount());
        if (moved <= 0) return ItemStack.EMPTY;
        if (!simulate) setStackInSlot(slot, new ItemStack(current.getItem(), current.getCount() - moved));
        return new ItemStack(current.getItem(), moved);
    }

    /**
     * Stores stack copies under Slot keys instead of Forge's Items list.
     */
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.putInt("Size", stacks.length);
        for (int i = 0; i < stacks.length; i++) tag.put("Slot" + i, stacks[i].copy());
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        stacks = new ItemStack[tag.getInt("Size")];
        for (int i = 0; i < stacks.length; i++) stacks[i] = ((ItemStack) tag.getOrDefault("Slot" + i, ItemStack.EMPTY)).copy();
    }
}
