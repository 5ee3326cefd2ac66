/*
 * Generates the JSON definitions of three global loot modifiers for the given mod id. Each
 * modifier is an AddTableLootModifier: when all of its conditions pass for a loot roll, the named
 * loot table is also rolled and its items are added to the normal drops. The extra tables come
 * from constants on the loot subprovider classes, so those tables must be generated under the same
 * keys for the modifiers to find them. start() is the single place where modifiers are registered,
 * and each add call produces one named entry.
 */
package com.github.privivik.easy_farming.datagen.providers;

import com.github.privivik.easy_farming.datagen.providers.loot_subproviders.global_modifiers.ExtraAndesite;
import com.github.privivik.easy_farming.datagen.providers.loot_subproviders.global_modifiers.ExtraNetherChests;
import com.github.privivik.easy_farming.datagen.providers.loot_subproviders.global_modifiers.ExtraNetherMobs;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.critereon.BlockPredicate;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.predicates.LocationCheck;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemKilledByPlayerCondition;
import net.neoforged.neoforge.common.data.GlobalLootModifierProvider;
import net.neoforged.neoforge.common.loot.AddTableLootModifier;

public class NNPGlobalLootModifiers extends GlobalLootModifierProvider {

    /**
     * The mod id is passed in by the caller, unlike the tag providers, which fix their own id. It
     * decides the namespace of the generated modifier entries.
     */
    public NNPGlobalLootModifiers(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) {
        super(output, registries, modid);
    }

    /**
     * The superclass calls start() during generation and collects whatever add registers under the
     * names given.
     */
    @Override
    protected void start() {
        // The location check is tested at the loot context origin, offset by BlockPos.ZERO, so for
        // container loot it looks at the container's own position. It passes only in the Nether
        // dimension, only when the position is not smokey, and only when the block there is
        // exactly minecraft:chest. getHolderOrThrow resolves that block while generating and
        // throws if the id is not registered.
        add(
                "extra_nether_chests",
                new AddTableLootModifier(
                        new LootItemCondition[]{
                                new LocationCheck(
                                        Optional.of(
                                                // nether chests that are not smoking
                                                new LocationPredicate(
                                                        Optional.empty(),
                                                        Optional.empty(),
                                                        Optional.empty(),
                                                        Optional.of(Level.NETHER),
                                                        Optional.of(false),
                                                        Optional.empty(),
                                                        Optional.of(
                                                                new BlockPredicate(
                                                                        Optional.of(
                                                                                HolderSet.direct(
                                                                                        BuiltInRegistries.BLOCK.getHolderOrThrow(
                                                                                                ResourceKey.create(
                                                                                                        Registries.BLOCK,
                                                                                                        ResourceLocation.withDefaultNamespace(
                                                                                                                "chest"
                                                                                                        )
                                                                                                )
                                                                                        )
                                                                                )
                                                                        ),
                                                                        Optional.empty(),
                                                                        Optional.empty()
                                                                )
                                                        ),
                                                        Optional.empty(),
                                                        Optional.empty()
                                                )
                                        ),
                                        BlockPos.ZERO

                                )
                        },
                        ExtraNetherChests.EXTRA_NETHER_CHESTS
                )
        );
        // Both conditions must pass: the origin must be in the Nether, and the player condition
        // requires a player to be the killer in the loot context. Mob deaths caused by anything
        // else in the Nether add nothing.
        add(
                "extra_nether_mobs",
                new AddTableLootModifier(
                        new LootItemCondition[]{
                                LocationCheck.checkLocation(LocationPredicate.Builder.inDimension(Level.NETHER)).build(),
                                LootItemKilledByPlayerCondition.killedByPlayer().build()
                        },
                        ExtraNetherMobs.EXTRA_NETHER_MOBS
                )
        );
        // hasBlockStateProperties is given no properties, so it only checks that the block state
        // in the context is andesite. The extra table is then rolled for any loot generated from
        // an andesite block, such as when one is broken.
        add(
                "extra_andesite",
                new AddTableLootModifier(
                        new LootItemCondition[]{
                                LootItemBlockStatePropertyCondition.hasBlockStateProperties(Blocks.ANDESITE).build(),
                        },
                        ExtraAndesite.EXTRA_ANDESITE
                )
        );
    }
}
