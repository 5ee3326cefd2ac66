/*
 * Registers this mod's entity types under the "nnp_easy_farming" namespace through a deferred
 * register. PLOUGH is a supplier that resolves to the built type only after init has attached the
 * register to the mod event bus and registration has run.
 */
package com.github.privivik.easy_farming.common.Entities.registries;

import com.github.privivik.easy_farming.common.Entities.Plough;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NoNameProvidedEntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "nnp_easy_farming");

    /**
     * The hitbox is 1.175 wide and 0.6625 tall, with the eyes at the very top.
     */
    public static final Supplier<EntityType<? extends Plough>> PLOUGH = ENTITY_TYPES.register("plough", () -> EntityType.Builder.of(Plough::new, MobCategory.MISC)
            .sized(1.175F, 0.6625F).eyeHeight(0.6625F).clientTrackingRange(10).build("plough"));

    /**
     * Call this once, with the mod event bus, so the register's entries are added when the
     * registry event fires.
     */
    public static void init(IEventBus bus){
        ENTITY_TYPES.register(bus);
    }
}
