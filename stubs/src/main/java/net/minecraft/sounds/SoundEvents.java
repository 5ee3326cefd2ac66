// Plain stand-in for Minecraft's SoundEvents: vanilla sounds, registered on class load.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent BONE_MEAL_USE = register("item.bone_meal.use").value();
    public static final SoundEvent BUCKET_EMPTY = register("item.bucket.empty").value();
    public static final SoundEvent BUCKET_FILL = register("item.bucket.fill").value();
    public static final SoundEvent CHORUS_FRUIT_TELEPORT = register("item.chorus_fruit.teleport").value();
    public static final SoundEvent FIRE_EXTINGUISH = register("block.fire.extinguish").value();
    public static final SoundEvent GROWING_PLANT_CROP = register("block.growing_plant.crop").value();
    public static final SoundEvent ITEM_PICKUP = register("entity.item.pickup").value();
    public static final SoundEvent PLAYER_TELEPORT = register("entity.player.teleport").value();
    public static final Holder.Reference<SoundEvent> MUSIC_BIOME_CHERRY_GROVE = register("music.overworld.cherry_grove");

    private static Holder.Reference<SoundEvent> register(String name) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        return Registry.registerForHolder(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }
}
