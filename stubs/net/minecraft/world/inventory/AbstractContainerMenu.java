// Stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    private final MenuType<?> menuType;
    private ContainerData data;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }

    public MenuType<?> getType() { return menuType; }
    /**
     * The slot is dropped, not added to a slot list as in Minecraft.
     */
    protected Slot addSlot(Slot slot) { return slot; }
    protected void addDataSlots(ContainerData data) { this.data = data; }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);

    public void sendDataTo(AbstractContainerMenu remote) { for (int i = 0; i < data.getCount(); i++) remote.data.set(i, data.get(i)); }
}
