// Plain stand-in for Minecraft's DiggerItem: mining a block costs durability.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
    public DiggerItem(Tier tier, Properties properties) { super(tier, properties); }

    @Override
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miningEntity) {
        if (level instanceof ServerLevel serverLevel && state.getDestroySpeed(level, pos) != 0) stack.hurtAndBreak(1, serverLevel, miningEntity, item -> {});
        return true;
    }

    /**
     * Hitting a mob costs no durability here, while Minecraft's digger items lose two per hit.
     */
    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { return true; }
}
