/*
 * Exercises the furnace in a small simulated game: the mod is loaded once, and each test gets a
 * fresh level with one furnace at the origin, since JUnit builds a new instance of the class for
 * every test. The tests cover the creative-tab entries, the per-face item handlers and parallel
 * smelting, saving and loading, and the menu and screen shown after using the block.
 */
package com.example.nineslot;

import static com.example.nineslot.NineSlotMain.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.network.NetworkHooks;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NineSlotFurnaceTest {
    BlockPos pos = new BlockPos(0, 0, 0);
    Level level = new Level();
    NineSlotFurnaceBlockEntity furnace;

    @BeforeAll
    static void loadMod() throws Exception { ModLoader.load(NineSlotMain.class); }

    NineSlotFurnaceTest() {
        level.setBlock(pos, NINE_SLOT_FURNACE.get().defaultBlockState(), 3);
        furnace = (NineSlotFurnaceBlockEntity) level.getBlockEntity(pos);
    }

    /**
     * Returns null when that side exposes no item handler.
     */
    IItemHandler face(Direction side) { return furnace.getCapability(ForgeCapabilities.ITEM_HANDLER, side).orElse(null); }

    @Test
    void loadFillsFunctionalBlocksTab() {
        assertEquals(List.of(NINE_SLOT_FURNACE_ITEM.get(), NINE_SLOT_SMOKER_ITEM.get(), NINE_SLOT_BLAST_FURNACE_ITEM.get()), ModLoader.functionalBlocks.items());
    }

    @Test
    void hoppersFeedInputsThatSmeltOnOneFuel() {
        face(Direction.UP).insertItem(0, new ItemStack(Items.RAW_IRON, 1), false);
        face(Direction.UP).insertItem(4, new ItemStack(Items.RAW_IRON, 1), false);
        // The west face refuses raw iron, so the stack comes back as a remainder.
        assertFalse(face(Direction.WEST).insertItem(0, new ItemStack(Items.RAW_IRON, 1), false).isEmpty());
        face(Direction.WEST).insertItem(0, new ItemStack(Items.COAL, 2), false);
        // Both inputs smelt within 200 ticks on a single coal, which ForgeHooks.getBurnTime rates
        // at 1600 ticks; handler slot 18, the first fuel slot, keeps the other coal.
        for (int tick = 0; tick < 200; tick++) level.tick();
        assertEquals(Items.IRON_INGOT, face(Direction.DOWN).getStackInSlot(4).getItem());
        assertEquals(1, face(Direction.DOWN).extractItem(0, 64, false).getCount());
        assertEquals(1, furnace.itemHandler.getStackInSlot(18).getCount());
        assertTrue(level.getBlockState(pos).getValue(NineSlotFurnaceBlock.LIT));
    }

    @Test
    void saveAndLoadKeepFuelAndProgress() {
        furnace.itemHandler.setStackInSlot(20, new ItemStack(Items.COAL, 5));
        furnace.cookingProgress[3] = 50;
        var loaded = new NineSlotFurnaceBlockEntity(pos, null);
        loaded.load(furnace.saveWithoutMetadata());
        assertEquals(5, loaded.itemHandler.getStackInSlot(20).getCount());
        assertEquals(50, loaded.cookingProgress[3]);
    }

    @Test
    void useOpensMenuWhoseScreenDrawsFlameAndArrow() {
        furnace.litTime = 800;
        furnace.litDuration = 1600;
        furnace.cookingProgress[5] = 100;
        var player = new ServerPlayer(level);
        // State, hand and hit can be null because use does not read them.
        NINE_SLOT_FURNACE.get().use(null, level, pos, player, null, null);
        assertTrue(player.containerMenu instanceof NineSlotFurnaceMenu menu && menu.stillValid(player));
        var graphics = new GuiGraphics();
        NetworkHooks.screen.init(176, 190);
        NetworkHooks.screen.render(graphics, 0, 0, 0);
        // Entries are {x, y, u, v, width, height}; blit 1 is the flame, height 800*14/1600 = 7,
        // and blit 2 is the arrow, whose width 12 fits progress 100, e.g. 100*24/200.
        assertEquals(7, graphics.blits.get(1)[5]);
        assertEquals(12, graphics.blits.get(2)[4]);
    }
}
