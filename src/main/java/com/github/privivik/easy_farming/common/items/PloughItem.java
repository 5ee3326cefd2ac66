package com.github.privivik.easy_farming.common.items;

import com.github.privivik.easy_farming.common.Entities.Plough;
import com.github.privivik.easy_farming.common.Entities.registries.NoNameProvidedEntityTypes;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * Sets a plough down on top of the clicked block, using up the item.
 */
public class PloughItem extends Item {
    public PloughItem(Properties properties) {
        super(properties);
    }

    @Override
    @ParametersAreNonnullByDefault
    @NotNull
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        // The entity is made on the server only; the client sees it once the server adds it.
        if (!level.isClientSide) {
            Plough plough = NoNameProvidedEntityTypes.PLOUGH.get().create(level);
            if (plough == null) return InteractionResult.FAIL;
            BlockPos above = context.getClickedPos().above();
            // Centred on the block, standing on its top face.
            plough.setPos(above.getX() + 0.5, above.getY(), above.getZ() + 0.5);
            level.addFreshEntity(plough);
            context.getItemInHand().shrink(1);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
