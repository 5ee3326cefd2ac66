/*
 * Registers one serializable data attachment type, an eight-slot item handler, so that a holder
 * can carry a small inventory that is saved with it. init must hand the register to the mod event
 * bus before the supplier is read.
 */
package com.github.privivik.easy_farming.common.attachments.registries;

import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class Attachments {
    private static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES,"nnp_easy_farming");

    public final static Supplier<AttachmentType<ItemStackHandler>> SEED_BAG_INVENTORY_HANDLER = ATTACHMENT_TYPES.
            register("handler", () -> AttachmentType.serializable(() -> new ItemStackHandler(8)).build());

    public static void init(IEventBus eventBus){
        ATTACHMENT_TYPES.register(eventBus);
    }



}
