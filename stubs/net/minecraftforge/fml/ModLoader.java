// Stand-in.
package net.minecraftforge.fml;

import java.util.List;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public static BuildCreativeModeTabContentsEvent functionalBlocks;

    /**
     * Constructs the mod, then posts registry events for blocks, items, block entity types and
     * menu types, the functional-blocks tab event and client setup, in that order on one thread.
     */
    public static void load(Class<?> modClass) throws Exception {
        modClass.getConstructor().newInstance();
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Object registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES)) bus.post(new RegisterEvent(registry));
        functionalBlocks = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS);
        bus.post(functionalBlocks);
        bus.post(new FMLClientSetupEvent());
    }

    public static void main(String[] args) throws Exception {
        load(Class.forName(args[0]));
        System.out.println("Blocks: " + ForgeRegistries.BLOCKS);
        System.out.println("Functional blocks tab: " + functionalBlocks.items().stream().map(ForgeRegistries.ITEMS::getKey).toList());
    }
}
