// Stand-in.
package net.minecraftforge.network;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    public static AbstractContainerScreen<?> screen;

    /**
     * Unlike Forge, which sends an open packet using the player's next container id, this builds
     * both menus in-process with id 1.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        var serverMenu = player.containerMenu = provider.createMenu(1, player.getInventory(), player);
        var extraData = new FriendlyByteBuf();
        extraData.writeBlockPos(pos);
        var clientMenu = serverMenu.getType().create(1, player.getInventory(), extraData);
        serverMenu.sendDataTo(clientMenu);
        screen = MenuScreens.create(clientMenu, player.getInventory(), provider.getDisplayName());
    }
}
