/*
 * Client screen for TestMenu. The base container screen calls renderBg to paint one background
 * texture at the screen's position. It then draws the slots, items and labels over it, and render
 * finally adds the tooltip of the slot under the mouse.
 */
package com.github.privivik.easy_farming.client.gui.screens;

import com.github.privivik.easy_farming.common.annotations.OnlyIn;
import com.github.privivik.easy_farming.common.gui.menus.TestMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

/**
 * Container screen for the menu block: its 2x4 slots above the player inventory, on one background.
 */
@OnlyIn
public class TestScreen extends AbstractContainerScreen<TestMenu> {
    private static final ResourceLocation BACKGROUND_LOCATION = ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "textures/gui/container/test_screen.png");

    public TestScreen(TestMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Copies an imageWidth by imageHeight region from the texture's top-left corner. This blit
        // overload assumes a 256 by 256 texture, so the image must fit inside that size.
        graphics.blit(BACKGROUND_LOCATION, leftPos, topPos, 0, 0, imageWidth, imageHeight);
    }

    @Override
    public void render(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        // Must come after super.render so the tooltip is drawn over the slots and items, not under
        // them.
        renderTooltip(graphics, mouseX, mouseY);
    }
}
