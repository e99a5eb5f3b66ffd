/*
 * Registers three blocks, each a NineSlotFurnaceBlock copying stone's properties, along with a
 * block item for each. One block-entity type is valid for all three blocks, and there is one menu
 * type. The constructor attaches every deferred register to the mod event bus and adds listeners
 * for the creative tab and for client setup. The client-setup listener binds the menu type to
 * NineSlotFurnaceScreen. Because the three blocks share one class and one set of properties, they
 * differ only in registry name.
 */
package com.example.nineslot;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(NineSlotMain.MODID)
public class NineSlotMain {

    /**
     * Namespace for every registry name here and for the screen's texture path.
     */
    public static final String MODID = "my_furnace";

    // REGISTRIES
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    /**
     * Each deferred register holds suppliers that run only after the register is attached to the
     * event bus.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MODID);
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MODID);

    // BLOCKS
    public static final RegistryObject<Block> NINE_SLOT_FURNACE = BLOCKS.register("nine_slot_furnace",
            () -> new NineSlotFurnaceBlock(BlockBehaviour.Properties.copy(Blocks.STONE)));

    /**
     * Same class and properties as the furnace, so this block behaves identically to it.
     */
    public static final RegistryObject<Block> NINE_SLOT_SMOKER = BLOCKS.register("nine_slot_smoker",
            () -> new NineSlotFurnaceBlock(BlockBehaviour.Properties.copy(Blocks.STONE)));

    public static final RegistryObject<Block> NINE_SLOT_BLAST_FURNACE = BLOCKS.register("nine_slot_blast_furnace",
            () -> new NineSlotFurnaceBlock(BlockBehaviour.Properties.copy(Blocks.STONE)));

    // ITEMS
    public static final RegistryObject<Item> NINE_SLOT_FURNACE_ITEM = ITEMS.register("nine_slot_furnace",
            () -> new BlockItem(NINE_SLOT_FURNACE.get(), new Item.Properties()));

    public static final RegistryObject<Item> NINE_SLOT_SMOKER_ITEM = ITEMS.register("nine_slot_smoker",
            () -> new BlockItem(NINE_SLOT_SMOKER.get(), new Item.Properties()));

    /**
     * Item suppliers call get() on the blocks; this works because blocks are registered before
     * items.
     */
    public static final RegistryObject<Item> NINE_SLOT_BLAST_FURNACE_ITEM = ITEMS.register("nine_slot_blast_furnace",
            () -> new BlockItem(NINE_SLOT_BLAST_FURNACE.get(), new Item.Properties()));

    // BLOCK ENTITY
    public static final RegistryObject<BlockEntityType<NineSlotFurnaceBlockEntity>> NINE_SLOT_FURNACE_BE =
            BLOCK_ENTITIES.register("nine_slot_furnace_be",
                    () -> BlockEntityType.Builder.of(NineSlotFurnaceBlockEntity::new,
                            NINE_SLOT_FURNACE.get(), NINE_SLOT_SMOKER.get(), NINE_SLOT_BLAST_FURNACE.get()
                    ).build(null)
            );

    // MENUS
    public static final RegistryObject<MenuType<NineSlotFurnaceMenu>> NINE_SLOT_FURNACE_MENU =
            MENUS.register("nine_slot_furnace_menu", () -> IForgeMenuType.create(NineSlotFurnaceMenu::new));

    /**
     * Every DeferredRegister must be attached here, or its entries never register and get() fails.
     */
    public NineSlotMain() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        MENUS.register(modEventBus);

        // Runs once for each creative tab being built.
        modEventBus.addListener(this::addCreative);
        modEventBus.addListener(this::clientSetup);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Adds the three items only to the functional-blocks tab.
        if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            event.accept(NINE_SLOT_FURNACE_ITEM);
            event.accept(NINE_SLOT_SMOKER_ITEM);
            event.accept(NINE_SLOT_BLAST_FURNACE_ITEM);
        }
    }

    /**
     * The menu is created client-side by the NineSlotFurnaceMenu constructor registered via
     * IForgeMenuType.
     */
    private void clientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the screen registration to the main thread instead of running it on
        // the parallel setup thread.
        event.enqueueWork(() -> {
            MenuScreens.register(NINE_SLOT_FURNACE_MENU.get(), NineSlotFurnaceScreen::new);
        });
    }
}
