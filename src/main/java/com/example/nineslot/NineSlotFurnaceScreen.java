/*
 * Client screen for the furnace menu. It draws the background texture centred on screen, then a
 * flame whose height comes from the menu's fuel progress, and one progress arrow shared by all
 * nine slots whose width comes from the menu's smelt progress. The title is centred once the font
 * is available.
 */
package com.example.nineslot;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class NineSlotFurnaceScreen extends AbstractContainerScreen<NineSlotFurnaceMenu> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation(NineSlotMain.MODID, "textures/gui/nine_slot_furnace_gui.png");

    public NineSlotFurnaceScreen(NineSlotFurnaceMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // Canvas Size Logic (Heights)
        this.imageHeight = 106 + 84;
        // The image height is 190, so the player-inventory label sits at y 96.
        this.inventoryLabelY = this.imageHeight - 94;
    }

    @Override
    protected void init() {
        super.init();
        // This runs in init rather than in the constructor because font is set by then. With the
        // default width of 176 and a title 80 pixels wide, titleLabelX is (176 − 80) / 2 = 48.
        this.titleLabelX = (this.imageWidth - this.font.width(this.title)) / 2;
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShader(GameRenderer::getPositionTexShader);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);

        // Centres the image on the screen.
        int x = (this.width - this.imageWidth) / 2;
        int y = (this.height - this.imageHeight) / 2;

        // Draw Main GUI Background from the top-left of the texture
        guiGraphics.blit(TEXTURE, x, y, 0, 0, this.imageWidth, this.imageHeight);

        // Fuel flame, drawn from the bottom up
        if (this.menu.isLit()) {
            int fireHeight = this.menu.getFuelProgress();
            // Anchored at the bottom: with fireHeight h, the texture is drawn from y+72−h
            // downward, taking source rows 32−h to 31. When h is 14, drawing starts at y+58.
            guiGraphics.blit(TEXTURE, x + 91, y + 58 + 14 - fireHeight, 176, 32 - fireHeight, 14, fireHeight);
        }

        // Smelting Arrow (Shared Progress Widget)
        int arrowWidth = this.menu.getSmeltProgress();
        // The width grows with progress; a width of 0 draws nothing.
        guiGraphics.blit(TEXTURE, x + 86, y + 35, 176, 0, arrowWidth, 17);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Dims the world first, then draws the background and slots, and draws the tooltip last so
        // it sits on top.
        this.renderBackground(guiGraphics);
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }
}
