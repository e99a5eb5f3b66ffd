/*
 * Empty class registered as a mod-event-bus subscriber; it declares no handlers.
 */
package com.example.nineslot;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = NineSlotMain.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
}
