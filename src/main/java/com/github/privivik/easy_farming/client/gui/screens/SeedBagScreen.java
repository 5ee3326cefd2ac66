/*
 * Client screen for the seed bag menu with two buttons, one toggling auto-pickup and one cycling
 * the planting mode. The constructor reads the bag's SeedBagMode component, or a default, into
 * oldMode and copies it into the editable autoPickup and plantMode fields. The button handlers
 * change only those fields. onClose compares them with oldMode and sends a settings packet to the
 * server only when something changed.
 */
package com.github.privivik.easy_farming.client.gui.screens;

import com.github.privivik.easy_farming.client.widgets.SeedBagButton;
import com.github.privivik.easy_farming.common.annotations.OnlyIn;
import com.github.privivik.easy_farming.common.datacomponents.SeedBagMode;
import com.github.privivik.easy_farming.common.datacomponents.registries.NoNameProvidedDataComponents;
import com.github.privivik.easy_farming.common.gui.menus.SeedBagMenu;
import com.github.privivik.easy_farming.common.items.SeedBagItem;
import com.github.privivik.easy_farming.common.network.payloads.SeedBagSettingsPayLoad;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;

@OnlyIn()
public class SeedBagScreen extends AbstractContainerScreen<SeedBagMenu> {
    private static final ResourceLocation BACKGROUND_LOCATION= ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "textures/gui/container/seed_bag_screen.png");
    /**
     * Working copies edited by the buttons; oldMode keeps the values read when the screen opened,
     * for the change check in onClose.
     */
    private Boolean autoPickup;
    private int plantMode;
    private final SeedBagMode oldMode;
    public SeedBagScreen(SeedBagMenu menu, Inventory playerInventory, Component title) {
        // The player inventory is wrapped in an anonymous Inventory only to override getName, so
        // the inventory label gets the same white bold style as the title.
        super(
                menu,
                new Inventory(playerInventory.player) {
                    @Override
                    public @NotNull Component getName() {
                        return makeTitle(playerInventory.getName());
                    }
                },
                makeTitle(title));
        this.titleLabelX = 10;
        this.inventoryLabelX = 10;
        // Default used when the bag has no SEED_BAG_MODE component: auto-pickup on and the
        // FREE_FORM ordinal as the mode.
        SeedBagMode defaultSettings = new SeedBagMode(true, SeedBagItem.PLANTING_MODES.FREE_FORM.ordinal());

        this.oldMode= menu.SEED_BAG
                .getOrDefault(
                        NoNameProvidedDataComponents.SEED_BAG_MODE.get(),
                        defaultSettings
                );

        this.autoPickup=this.oldMode.autoPickup();
        this.plantMode= this.oldMode.plantMode();
    }

    public void init(){
        super.init();
        // Positions are relative to getGuiLeft and getGuiTop, which super.init computes, so the
        // buttons must be added after that call.
        SeedBagButton pickupButton = this.addRenderableWidget(
            new SeedBagButton.Builder(
                        this.autoPickup ? Component.literal("X") : Component.literal(" "),
                        button -> {
                            // A click flips only the local field and the label, X when on and
                            // blank when off; nothing is sent until onClose.
                            this.autoPickup = !this.autoPickup;
                            button.setMessage(this.autoPickup ? Component.literal("X") : Component.literal(" "));
                        }
                )
                .pos(getGuiLeft()+10, getGuiTop()+20)
                .size(10, 11)
                .tooltip(
                    Tooltip.create(
                            Component.translatable("tooltip.button.gui.seed_bag.nnp_easy_farming.auto_pickup")
                    )
                )
                .build()
        );

        // This button sits 10 pixels below the pickup button: with that button's height of 11, its
        // y is top + 20 + 11 + 10 = top + 41.
        this.addRenderableWidget(new SeedBagButton.Builder(
                    Component.literal(""+this.plantMode),
                    button -> {
                        // Cycles through the PLANTING_MODES ordinals and wraps to 0; with three
                        // modes, for example, 2 becomes (2+1)%3 = 0.
                        this.plantMode = (this.plantMode+1) % SeedBagItem.PLANTING_MODES.values().length;
                        button.setMessage(Component.literal(""+this.plantMode));
                    }
                )
                .pos(getGuiLeft()+10, getGuiTop()+20+pickupButton.getHeight()+10)
                .size(10, 11)
                .tooltip(Tooltip.create(Component.translatable("tooltip.button.gui.seed_bag.nnp_easy_farming.tooltip")))
                .build()
        );
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Copies the imageWidth x imageHeight region starting at texture pixel (0,0) to the
        // screen's top-left corner.
        graphics.blit(BACKGROUND_LOCATION, leftPos, topPos, 0, 0, imageWidth, imageHeight);
    }

    @Override
    public void render(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Draws the background first, then slots and widgets through super.render, then the
        // hovered slot's tooltip last so it stays on top.
        renderBackground(graphics, mouseX, mouseY, partialTick);
        super.render(graphics, mouseX, mouseY, partialTick);
        renderTooltip(graphics, mouseX, mouseY);
    }

    @Override
    protected void renderLabels(@NotNull GuiGraphics graphics, int mouseX, int mouseY) {
        super.renderLabels(graphics, mouseX, mouseY);
    }

    @Override
    public void renderBackground(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.renderBackground(graphics, mouseX, mouseY, partialTick);
    }

    private static Component makeTitle(Component rawTitle) {
        // Creates a mutable component from the original title, then sets its style to bold and white.
        MutableComponent title = MutableComponent.create(rawTitle.getContents());
        // parseColor returns a DataResult, and getOrThrow throws if the name is not recognised,
        // which would abort building the screen.
        Style color = Style.EMPTY.withColor(TextColor.parseColor("white").getOrThrow());
        // bold.applyTo(color) merges the two styles into white bold. The copy made from
        // getContents keeps the original text but drops its style and siblings.
        Style bold = Style.EMPTY.applyTo(Style.EMPTY.withBold(true));
        return title.setStyle(bold.applyTo(color));
    }

    public void onClose() {
        // A packet goes out only when either setting differs from the values read at open; closing
        // without changes sends nothing.
        if (this.oldMode.autoPickup() != this.autoPickup || this.oldMode.plantMode() != this.plantMode) {
           PacketDistributor.sendToServer(new SeedBagSettingsPayLoad(this.autoPickup, this.plantMode));
        }
        super.onClose();
    }
}
