/*
 * Holds a 27-slot inventory (nine inputs, nine outputs, nine fuels) and, on the server each tick,
 * cooks every input slot in parallel against one shared burn timer. When the timer runs out, fuel
 * is taken from the first non-empty fuel slot. Each finished cook adds one iron ingot to the
 * output slot paired with that input. State reaches the menu through a 12-value ContainerData,
 * reaches automation through three side-specific wrappers over the same handler, and is persisted
 * by load and saveAdditional.
 */
package com.example.nineslot;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NineSlotFurnaceBlockEntity extends BlockEntity implements MenuProvider {
    
    /**
     * Returns the live handler itself, so edits made through it go through onContentsChanged like
     * any other slot change.
     */
    public ItemStackHandler getItemHandler() { return itemHandler; }

    // 0-8: Input, 9-17: Output, 18-26: Fuel (27 Slots)
    public final ItemStackHandler itemHandler = new ItemStackHandler(27) {
        // Any slot change made through the handler's own methods marks the block entity dirty so
        // it gets saved.
        @Override
        protected void onContentsChanged(int slot) { setChanged(); }
        // ItemStackHandler.insertItem consults this check, so both the sided wrappers and any
        // direct insert follow these slot-range rules.
        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            if (slot >= 9 && slot <= 17) return false; // Output Slots (No Insert)
            // A stack whose smelting burn time is 0 is refused, so only burnable items reach slots
            // 18-26.
            if (slot >= 18 && slot <= 26) return ForgeHooks.getBurnTime(stack, RecipeType.SMELTING) > 0; // Fuel Slots
            return true; // Input Slots
        }
    };

    // --- External Sided Wrappers ---
    private final LazyOptional<IItemHandler> handlerAbove = LazyOptional.of(() -> new SidedExtractInsertWrapper(itemHandler, true, false, 0, 9));
    /**
     * The top face maps wrapper slots 0-8 to the inputs and only allows inserting. The sides map
     * wrapper slots 0-8 to the fuel slots 18-26, also insert-only.
     */
    private final LazyOptional<IItemHandler> handlerSides = LazyOptional.of(() -> new SidedExtractInsertWrapper(itemHandler, true, false, 18, 9));
    /**
     * The bottom face is extract-only over the outputs; wrapper slot 0 maps to handler slot 9, and
     * wrapper slot 8 to handler slot 17.
     */
    private final LazyOptional<IItemHandler> handlerBelow = LazyOptional.of(() -> new SidedExtractInsertWrapper(itemHandler, false, true, 9, 9));

    // State
    public int litTime;
    /**
     * Full burn time of the fuel item last consumed; litTime counts down from this value.
     */
    public int litDuration;
    /**
     * Cooking ticks for each input slot i, indexed the same as inputs 0-8.
     */
    public int[] cookingProgress = new int[9];
    /**
     * Ticks one item needs in any slot; a single value shared by all nine slots.
     */
    public int cookingTotalTime = 200;

    /**
     * Handed to the menu in createMenu. Index 0 is litTime, 1 is litDuration, 2-10 are
     * cookingProgress[0..8] and 11 is cookingTotalTime.
     */
    protected final ContainerData dataAccess = new ContainerData() {
        // Index 2+k returns cookingProgress[k]; for example, index 5 reads slot 3. Any index
        // outside 0-11 reads as 0.
        public int get(int index) {
            switch (index) {
                case 0: return litTime;
                case 1: return litDuration;
                case 2: return cookingProgress[0];
                case 3: return cookingProgress[1];
                case 4: return cookingProgress[2];
                case 5: return cookingProgress[3];
                case 6: return cookingProgress[4];
                case 7: return cookingProgress[5];
                case 8: return cookingProgress[6];
                case 9: return cookingProgress[7];
                case 10: return cookingProgress[8];
                case 11: return cookingTotalTime;
                default: return 0;
            }
        }
        // Mirrors get. Writes to indices outside 0-11 are ignored.
        public void set(int index, int value) {
            switch (index) {
                case 0: litTime = value; break;
                case 1: litDuration = value; break;
                case 2: cookingProgress[0] = value; break;
                case 3: cookingProgress[1] = value; break;
                case 4: cookingProgress[2] = value; break;
                case 5: cookingProgress[3] = value; break;
                case 6: cookingProgress[4] = value; break;
                case 7: cookingProgress[5] = value; break;
                case 8: cookingProgress[6] = value; break;
                case 9: cookingProgress[7] = value; break;
                case 10: cookingProgress[8] = value; break;
                case 11: cookingTotalTime = value; break;
            }
        }
        // 12 = two burn values + nine progress values + one total time.
        public int getCount() { return 12; }
    };

    /**
     * Resolves the registered block-entity type, so construction needs the registries to be
     * populated already.
     */
    public NineSlotFurnaceBlockEntity(BlockPos pos, BlockState state) {
        super(NineSlotMain.NINE_SLOT_FURNACE_BE.get(), pos, state);
    }

    @Override
    public Component getDisplayName() {
        // The name comes from the block, so each of the three registered blocks shows its own
        // title.
        return getBlockState().getBlock().getName();
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int id, Inventory playerInventory, Player player) {
        return new NineSlotFurnaceMenu(id, playerInventory, this, this.dataAccess);
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // For item handlers, UP gets the top wrapper, DOWN the bottom wrapper, and every other
        // side (including a null side) the side wrapper.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            if (side == Direction.UP) return handlerAbove.cast();
            else if (side == Direction.DOWN) return handlerBelow.cast();
            else return handlerSides.cast();
        }
        // Capabilities other than item handlers are left to the superclass.
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        // Invalidates all three lazy handlers so that holders of cached references see them become
        // absent.
        super.invalidateCaps();
        handlerAbove.invalidate();
        handlerSides.invalidate();
        handlerBelow.invalidate();
    }

    // --- Ticking Logic ---
    public void tick(Level level, BlockPos pos, BlockState state) {
        // Fuel use, cooking and the LIT state change all run only on the server.
        if (level.isClientSide) return;

        // Captured before the decrement, so the LIT block state is rewritten only when the lit
        // status actually flips this tick.
        boolean isLitBefore = this.litTime > 0;
        boolean changed = false;

        // Decrementing first lets a timer that hits 0 here refuel in the same tick, if some slot
        // has work.
        if (this.litTime > 0) this.litTime--;

        // Input slot i always pairs with output slot 9+i.
        for (int i = 0; i < 9; i++) {
            ItemStack input = itemHandler.getStackInSlot(i);
            ItemStack output = itemHandler.getStackInSlot(9 + i);

            // canSmelt only checks for room in the output. An empty input, or a full output, drops
            // that slot's progress to 0.
            if (!input.isEmpty() && canSmelt(input, output)) {
                // 1. Start Burning if needed
                if (this.litTime <= 0) {
                    // Take from the first non-empty fuel slot (18-26)
                    for (int fuelSlot = 18; fuelSlot <= 26; fuelSlot++) {
                        // Fuel slots are scanned in order from 18 to 26.
                        ItemStack fuel = itemHandler.getStackInSlot(fuelSlot);
                        if (!fuel.isEmpty()) {
                            // If the first non-empty fuel has burn time 0, litTime becomes 0 and
                            // nothing is consumed. The break then stops the scan, so this tick
                            // cooks nothing.
                            this.litTime = ForgeHooks.getBurnTime(fuel, RecipeType.SMELTING);
                            this.litDuration = this.litTime;
                            if (this.litTime > 0) {
                                // The shrink acts on the stack held in the slot, which bypasses
                                // onContentsChanged; setting changed makes sure the entity is
                                // still marked dirty.
                                fuel.shrink(1);
                                changed = true;
                            }
                            break; // Stop after the first non-empty fuel slot
                        }
                    }
                }

                // 2. Cook Item (Parallel)
                if (this.litTime > 0) {
                    // One fuel timer drives all slots, so nine busy inputs cook at the same rate
                    // as one while consuming no extra fuel.
                    this.cookingProgress[i]++;
                    // With cookingTotalTime 200, the 200th lit tick resets progress and produces
                    // one item.
                    if (this.cookingProgress[i] >= this.cookingTotalTime) {
                        this.cookingProgress[i] = 0;
                        // Passes the stacks fetched at the start of this iteration; an empty
                        // output gets a new stack in smeltItem.
                        smeltItem(i, input, output);
                        changed = true;
                    }
                }
            } else {
                // A slot with no work loses its progress at once rather than keeping a partial
                // cook.
                this.cookingProgress[i] = 0;
            }
        }

        boolean isLitAfter = this.litTime > 0;
        if (isLitBefore != isLitAfter) {
            changed = true;
            // Flag 3 both notifies neighbours and sends the new LIT state to clients.
            state = state.setValue(NineSlotFurnaceBlock.LIT, isLitAfter);
            level.setBlock(pos, state, 3);
        }
        // Marks the entity dirty at most once per tick, however many slots changed.
        if (changed) setChanged();
    }

    /**
     * For example, 63 items in an output slot with a max stack of 64 returns true; 64 returns
     * false.
     */
    private boolean canSmelt(ItemStack input, ItemStack output) {
        if (output.isEmpty()) return true;
        return output.getCount() < output.getMaxStackSize();
    }

    /**
     * An empty output receives a fresh stack through setStackInSlot, which fires
     * onContentsChanged. Otherwise the output grows in place, and the input always shrinks in
     * place.
     */
    private void smeltItem(int index, ItemStack input, ItemStack output) {
        if (output.isEmpty()) {
            itemHandler.setStackInSlot(9 + index, new ItemStack(Items.IRON_INGOT, 1));
        } else {
            output.grow(1);
        }
        input.shrink(1);
    }

    @Override
    public void load(CompoundTag nbt) {
        super.load(nbt);
        // getCompound yields an empty tag when the key is missing. Forcing Size to 27 keeps
        // deserializeNBT from resizing the handler to a different slot count.
        CompoundTag invTag = nbt.getCompound("Inventory");
        invTag.putInt("Size", 27);
        itemHandler.deserializeNBT(invTag);
        this.litTime = nbt.getInt("BurnTime");
        this.litDuration = nbt.getInt("ModBurnTime");
        this.cookingProgress = nbt.getIntArray("CookTimes");
        // getIntArray yields an empty array for a missing key. Any length other than 9, such as 0,
        // is replaced with nine zeros so that indexing by slot stays in range.
        if(this.cookingProgress == null || this.cookingProgress.length != 9) this.cookingProgress = new int[9];
    }

    @Override
    protected void saveAdditional(CompoundTag nbt) {
        // The keys written here must match the ones read in load.
        super.saveAdditional(nbt);
        nbt.put("Inventory", itemHandler.serializeNBT());
        nbt.putInt("BurnTime", litTime);
        nbt.putInt("ModBurnTime", litDuration);
        nbt.putIntArray("CookTimes", cookingProgress);
    }

    /**
     * Exposes slotCount consecutive slots starting at baseSlot of the backing handler, with
     * insertion and extraction each switched on or off per face.
     */
    private static class SidedExtractInsertWrapper implements IItemHandler {
        private final ItemStackHandler handler;
        private final boolean allowInsert;
        private final boolean allowExtract;
        private final int baseSlot;
        private final int slotCount;

        public SidedExtractInsertWrapper(ItemStackHandler handler, boolean allowInsert, boolean allowExtract, int baseSlot, int slotCount) {
            this.handler = handler;
            this.allowInsert = allowInsert;
            this.allowExtract = allowExtract;
            this.baseSlot = baseSlot;
            this.slotCount = slotCount;
        }

        @Override public int getSlots() { return slotCount; }
        @Override @NotNull public ItemStack getStackInSlot(int slot) { return handler.getStackInSlot(baseSlot + slot); }

        @Override
        @NotNull
        public ItemStack insertItem(int slot, @NotNull ItemStack stack, boolean simulate) {
            // Returning the whole stack means nothing was accepted.
            if (!allowInsert) return stack;
            return handler.insertItem(baseSlot + slot, stack, simulate);
        }

        @Override
        @NotNull
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            // Returning EMPTY means nothing was extracted.
            if (!allowExtract) return ItemStack.EMPTY;
            return handler.extractItem(baseSlot + slot, amount, simulate);
        }

        @Override public int getSlotLimit(int slot) { return handler.getSlotLimit(baseSlot + slot); }
        /**
         * Validity and limits come from the backing handler, so the slot-range rules still apply
         * through this view.
         */
        @Override public boolean isItemValid(int slot, @NotNull ItemStack stack) { return handler.isItemValid(baseSlot + slot, stack); }
    }
}
