/*
 * An ore-like block that adds a flat 2 to the experience sampled from its provider before
 * enchantments adjust it. It pops the result as orbs only when the total is positive. Light
 * emission and codec simply use the base behaviour.
 */
package com.github.privivik.easy_farming.common.blocks;

import com.mojang.serialization.MapCodec;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("deprecation")
public class LuckyOreBlock extends Block {


    public LuckyOreBlock(Properties properties) {
        super(properties);
    }

    public final static MapCodec<LuckyOreBlock> CODEC = simpleCodec(LuckyOreBlock::new);


    @ParametersAreNonnullByDefault
    @Override
    protected void tryDropExperience(ServerLevel level, BlockPos pos, ItemStack tool, IntProvider dropExperience) {
        // For example, a provider sampling 0 to 3 gives a base of 2 to 5, which EnchantmentHelper
        // may then change according to the tool. With a provider that always samples 0, the base
        // is still 2.
        int xpToDrop = EnchantmentHelper.processBlockExperience(level, tool, 2 + dropExperience.sample(level.getRandom()));
        // A zero or negative total after processing drops no orbs.
        if (xpToDrop > 0) {
            this.popExperience(level, pos, xpToDrop);
        }
    }

    @ParametersAreNonnullByDefault
    @Override
    public int getLightEmission(BlockState state,BlockGetter level, BlockPos pos) {
        // Returns exactly what the base block reports, so the light level comes from the block
        // properties.
        return super.getLightEmission(state,level,pos);
    }


    @Override
    @NotNull
    protected MapCodec<LuckyOreBlock> codec() {
        return CODEC;
    }



}
