// Plain stand-in for Minecraft's SimpleMenuProvider.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public record SimpleMenuProvider(MenuConstructor constructor, Component getDisplayName) implements MenuProvider {
    public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) { return constructor.createMenu(id, inventory, player); }
}
