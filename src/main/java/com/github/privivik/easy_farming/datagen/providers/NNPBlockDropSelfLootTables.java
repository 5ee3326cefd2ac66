/*
 * Produces block loot tables for the mod. The salt block drops itself. The known-block set is
 * every registered block whose id is in the nnp_easy_farming namespace, and the vanilla base class
 * checks that set against the tables produced.
 */
package com.github.privivik.easy_farming.datagen.providers;

import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;

import java.util.stream.Collectors;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.loot.packs.VanillaBlockLoot;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;

public class NNPBlockDropSelfLootTables extends VanillaBlockLoot {

    public NNPBlockDropSelfLootTables(HolderLookup.Provider registries) {
        super(registries);
    }

    @Override
    protected void generate() {
        dropSelf(NoNameProvidedBlocks.SALT_BLOCK.get());
    }


    @Override
    protected @NotNull Iterable<Block> getKnownBlocks() {
        // Each block in this namespace that needs loot but gets no table in generate makes the
        // base class's check fail.
        return BuiltInRegistries.BLOCK.holders()
                .filter(e -> e.key().location().getNamespace().equals("nnp_easy_farming"))
                .map(Holder.Reference::value).collect(Collectors.toList());
    }

}
