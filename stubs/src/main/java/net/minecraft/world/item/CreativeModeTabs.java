// Plain stand-in for Minecraft's CreativeModeTabs, registered on class load.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;

public class CreativeModeTabs {
    /**
     * Title only, unlike the game's tab, which also has an icon and items.
     */
    public static final ResourceKey<CreativeModeTab> COMBAT = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace("combat"));

    static { Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, COMBAT, CreativeModeTab.builder().title(Component.translatable("itemGroup.combat")).build()); }
}
