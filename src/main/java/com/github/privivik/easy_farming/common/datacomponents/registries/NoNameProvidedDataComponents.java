/*
 * Registers the mod's four item data component types under the nnp_easy_farming namespace through
 * a deferred register, each backed by the save and network codecs from Codecs. The holders resolve
 * only after init has attached the register to the mod event bus and registration has run, so code
 * such as the bucket wrapper can read them only after that.
 */
package com.github.privivik.easy_farming.common.datacomponents.registries;

import com.github.privivik.easy_farming.common.datacomponents.BottomlessBucketMode;
import com.github.privivik.easy_farming.common.datacomponents.Codecs;
import com.github.privivik.easy_farming.common.datacomponents.Salted;
import com.github.privivik.easy_farming.common.datacomponents.SeedBagMode;
import com.github.privivik.easy_farming.common.datacomponents.VoidHoeCores;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NoNameProvidedDataComponents {
    public static final DeferredRegister.DataComponents REGISTRAR = DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, "nnp_easy_farming");

    /**
     * The name is lowercased at runtime, giving the id bottomless_bucket_mode, since registry ids
     * must be lowercase.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<BottomlessBucketMode>> BOTTOMLESS_BUCKET_MODE = REGISTRAR.registerComponentType(
            "BOTTOMLESS_BUCKET_MODE".toLowerCase(),
            builder -> builder
                    .persistent(Codecs.BOTTOMLESS_BUCKET_MODE_CODEC)
                    .networkSynchronized(Codecs.BOTTOMLESS_BUCKET_MODE_STREAM_CODEC)
    );
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Salted>> SALTED = REGISTRAR.registerComponentType(
            "salted",
            builder -> builder
                    .persistent(Codecs.SALTED_CODEC)
                    .networkSynchronized(Codecs.SALTED_STREAM_CODEC)
    );
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<VoidHoeCores>> VOID_HOE_CORES = REGISTRAR.registerComponentType(
            "void_hoe_cores",
            builder -> builder
                    .persistent(Codecs.VOID_HOE_CORES_CODEC)
                    .networkSynchronized(Codecs.VOID_HOE_CORES_STREAM_CODEC)
    );
    /**
     * The id is seed_bag_modes; saved stacks store the component under this id, so it must stay
     * unchanged.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<SeedBagMode>> SEED_BAG_MODE = REGISTRAR.registerComponentType(
            "seed_bag_modes",
            builder -> builder
                    .persistent(Codecs.SEED_BAG_MODE_CODEC)
                    .networkSynchronized(Codecs.SEED_BAG_MODE_STREAM_CODEC)
    );

    /**
     * Call with the mod event bus while the mod is being constructed, before registry events fire.
     */
    public static void init(IEventBus modBus) {
        REGISTRAR.register(modBus);
    }
}
