// Plain stand-in for Minecraft's ItemRenderer: an item's model, whose particle sprite is its item texture <ns>:item/<path>.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public class ItemRenderer {
    /**
     * Makes a new model each call, ignoring level, entity and seed, which the game uses to resolve
     * overrides.
     */
    public BakedModel getModel(ItemStack stack, @Nullable Level level, @Nullable LivingEntity entity, int seed) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        TextureAtlasSprite sprite = new TextureAtlasSprite(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath()));
        return new BakedModel() {
            public ItemOverrides getOverrides() { return ItemOverrides.EMPTY; }
            public TextureAtlasSprite getParticleIcon() { return sprite; }
        };
    }
}
