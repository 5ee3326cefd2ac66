/*
 * Applies a received seed bag settings payload to the seed bag the player is holding. The work is
 * queued onto the main thread through the payload context; it checks the main hand first and the
 * off hand second, then replaces the bag's SeedBagMode component with the payload's two values. If
 * the queued work throws, the connection is closed with a message naming the player and the error.
 */
package com.github.privivik.easy_farming.common.network.handlers;

import com.github.privivik.easy_farming.common.datacomponents.SeedBagMode;
import com.github.privivik.easy_farming.common.datacomponents.registries.NoNameProvidedDataComponents;
import com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems;
import com.github.privivik.easy_farming.common.network.payloads.SeedBagSettingsPayLoad;
import com.github.privivik.easy_farming.configs.CommonConfig;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class SeedBagSettingsHandler {
    public static void handleDataOnNetwork(final SeedBagSettingsPayLoad settings, final IPayloadContext context
    ) {
        // Apply the settings to the held seed bag, on the main thread
        context.enqueueWork(() -> {
                    // EMPTY marks that no seed bag was found, which the isEmpty check below relies
                    // on.
                    ItemStack bag = ItemStack.EMPTY;

                    // When both hands hold a bag, only the main-hand one is changed.
                    if (context.player().getItemInHand(InteractionHand.MAIN_HAND
                    ).is(NoNameProvidedItems.SEED_BAG.get())) {
                        bag = context.player().getItemInHand(InteractionHand.MAIN_HAND);
                    } else if (context.player().getItemInHand(InteractionHand.OFF_HAND
                    ).is(NoNameProvidedItems.SEED_BAG.get())) {
                        bag = context.player().getItemInHand(InteractionHand.OFF_HAND);
                    }

                    if (!bag.isEmpty()){
                        bag.set(NoNameProvidedDataComponents.SEED_BAG_MODE, new SeedBagMode(settings.autoPickup(), settings.plantMode()));
                        if (CommonConfig.showVerboseFeedback) {
                            context.player().sendSystemMessage(Component.literal("Seed bag settings updated."));
                        }
                    }

                })
                .exceptionally(e -> {
                    // Handle exception
                    context.disconnect(Component.literal("nnp_easy_farming: Significant error updating seed bag settings for player " + context.player().getName().getString() + "\n" +e.getMessage()));
                    // Returning null marks the failure as handled after the disconnect.
                    return null;
                });
    }
}
