/*
 * Declares the mod's block entity types in the "nnp_easy_farming" namespace, each pairing a
 * constructor with the one block it may attach to. The entries are suppliers: the builder lambdas,
 * and the block lookups inside them, run only when registration fires, after init has attached the
 * DeferredRegister to the event bus. MenuBlockEntity and the transient entities call get() on
 * these suppliers in their constructors, so no such entity can be created before registration.
 */
package com.github.privivik.easy_farming.common.blocks.block_entities.registries;

import com.github.privivik.easy_farming.common.blocks.block_entities.MenuBlockEntity;
import com.github.privivik.easy_farming.common.blocks.block_entities.TransientInvisibleBlockEntity;
import com.github.privivik.easy_farming.common.blocks.block_entities.TransientWaterBlockEntity;
import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NoNameProvidedBlockEntities {
    /**
     * All three types are queued on this one register, and init hooks it up in a single call.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "nnp_easy_farming");

    /**
     * build(null) supplies no data-fixer type; NoNameProvidedBlocks.MENU_BLOCK.get() is resolved
     * only inside the lambda, once blocks are registered.
     */
    public static final Supplier<BlockEntityType<MenuBlockEntity>> MENU_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("menu_block_entity", () -> BlockEntityType.Builder.of(
                    MenuBlockEntity::new, NoNameProvidedBlocks.MENU_BLOCK.get()
            ).build(null));

    /**
     * Only TRANSIENT_INVISIBLE_BLOCK is allowed to carry this entity type.
     */
    public static final Supplier<BlockEntityType<TransientInvisibleBlockEntity>> TRANSIENT_INVISIBLE_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("transient_invisible_block_entity", () -> BlockEntityType.Builder.of(
                    TransientInvisibleBlockEntity::new, NoNameProvidedBlocks.TRANSIENT_INVISIBLE_BLOCK.get()
            ).build(null));

    /**
     * Built like the invisible type, but tied to TRANSIENT_WATER_BLOCK.
     */
    public static final Supplier<BlockEntityType<TransientWaterBlockEntity>> TRANSIENT_WATER_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("transient_water_block_entity", () -> BlockEntityType.Builder.of(
                    TransientWaterBlockEntity::new, NoNameProvidedBlocks.TRANSIENT_WATER_BLOCK.get()
            ).build(null));

    /**
     * Must be called with the mod's event bus during setup; otherwise the suppliers above never
     * resolve and get() fails.
     */
    public static void init(IEventBus eventBus) {
        BLOCK_ENTITY_TYPES.register(eventBus);
    }
}
