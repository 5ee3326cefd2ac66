/*
 * Holds seeds in its container data component, opens a seed menu when used in the air, and plants
 * seeds over an area when used on a block without sneaking. Planting is a breadth-first walk from
 * the block above the clicked one, limited by ServerConfig depth and visit counts. The bag's
 * SeedBagMode component picks the spread: line mode follows the facing axis, square mode clips the
 * area, and the default spreads freely. Each accepted position takes one seed from the bag and
 * becomes a transient placeholder block; its block entity stores the crop state and a delay.
 */
package com.github.privivik.easy_farming.common.items;

import com.github.privivik.easy_farming.client.Particles.registries.NoNameProvidedParticleTypes;
import com.github.privivik.easy_farming.common.blocks.block_entities.TransientInvisibleBlockEntity;
import com.github.privivik.easy_farming.common.blocks.block_entities.TransientWaterBlockEntity;
import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;
import com.github.privivik.easy_farming.common.containers.SeedBagContainer;
import com.github.privivik.easy_farming.common.datacomponents.SeedBagMode;
import com.github.privivik.easy_farming.common.datacomponents.registries.NoNameProvidedDataComponents;
import com.github.privivik.easy_farming.common.gui.menus.SeedBagMenu;
import com.github.privivik.easy_farming.configs.ServerConfig;

import java.util.ArrayList;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.Tags;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SeedBagItem extends Item implements MenuProvider {
    SeedBagContainer CONTAINER = new SeedBagContainer(getDefaultInstance());

    /**
     * Modes are stored by ordinal in SeedBagMode.plantMode, so reordering these constants changes
     * what saved bags mean.
     */
    public enum PLANTING_MODES {
        FREE_FORM,
        SQUARE,
        LINE
    }


    public SeedBagItem(Properties properties) {
        super(properties);
    }


    @Override
    @ParametersAreNonnullByDefault
    @NotNull
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack itemInHand = player.getItemInHand(hand);
        if (!level.isClientSide() && player instanceof ServerPlayer serverPlayer) {
            serverPlayer.openMenu(new SimpleMenuProvider(
                            (containerId, playerInventory, thisPlayer) -> new SeedBagMenu(containerId, serverPlayer, itemInHand),
                            Component.translatable("menu.title.nnp_easy_farming" + ".seed_bag")
                    ),
                    // The client builds its menu over the stack in this hand.
                    (buf) -> buf.writeEnum(hand)
            );
            return InteractionResultHolder.fail(itemInHand);
        }

        return super.use(level, player, hand);
    }




    @Override
    @ParametersAreNonnullByDefault
    @NotNull
    public InteractionResult useOn(UseOnContext context) {
            if (!context.getPlayer().isShiftKeyDown()) {
                if (!context.getLevel().isClientSide) {
                    ItemStack seedBag = context.getItemInHand();
                    veinPlantCrops(seedBag, context.getLevel(), context.getClickedPos().above(), context.getHorizontalDirection());
                }
                return InteractionResult.sidedSuccess(context.getLevel().isClientSide);
            }
        return InteractionResult.PASS;
    }

    private void veinPlantCrops(ItemStack seedBag, Level level, BlockPos pos, Direction facingDirection) {
        // The traversal calls the predicate for each visited position, and only positions where it
        // returns true spread to their neighbours. The last argument is the starting position,
        // which square mode needs.
        BlockPos.breadthFirstTraversal(pos, ServerConfig.veinPlantCropsMaxLength, ServerConfig.veinPlantCropsMaxBlocksToCheck, iterationWrapper(seedBag, facingDirection), (p) -> blockValidationAndProcessingWrapper(p, level, seedBag, pos));
    }

    // Line mode spreads only along the facing axis; other modes spread horizontally, one block up and down included
    private BiConsumer<BlockPos, Consumer<BlockPos>> iterationWrapper(ItemStack seedBag, Direction facingDirection) {
        // The mode is read on each expansion. Example, facing north: line mode adds only the
        // blocks one north and one south at the same height. Other modes add 12 neighbours, four
        // horizontal directions at one below, level and one above, so planting can follow terrain
        // up or down one block.
        return (actionLocation, blockPosConsumer) -> {
            if (seedBag.getOrDefault(NoNameProvidedDataComponents.SEED_BAG_MODE,
                    new SeedBagMode(false, 0)).plantMode() == PLANTING_MODES.LINE.ordinal()) {
                blockPosConsumer.accept(actionLocation.relative(facingDirection));
                blockPosConsumer.accept(actionLocation.relative(facingDirection.getOpposite()));
            } else {
                for (Direction direction : Direction.Plane.HORIZONTAL) {
                    blockPosConsumer.accept(actionLocation.relative(direction).below());
                    blockPosConsumer.accept(actionLocation.relative(direction));
                    blockPosConsumer.accept(actionLocation.relative(direction).above());
                }
            }
        };
    }

    /**
     * Copied into each placeholder block entity's delay field.
     */
    public static final int SEED_BAG_PLANT_DELAY = 15;

    /**
     * Returning false both skips planting here and stops the spread from this position. So
     * occupied spots, spots outside the square and an empty bag all end that branch of the walk.
     */
    private boolean blockValidationAndProcessingWrapper(BlockPos workingPos, Level level, ItemStack seedBag, BlockPos originalPos) {
        BlockState workingState = level.getBlockState(workingPos);
        if (seedBag.getOrDefault(NoNameProvidedDataComponents.SEED_BAG_MODE,
                new SeedBagMode(false, 0)).plantMode() == PLANTING_MODES.SQUARE.ordinal()) {
            if (!isWithinSquare(workingPos, originalPos)) {
                return false;
            }
        }
        // Placeholders are rejected so positions already scheduled are not planted twice;
        // otherwise only air or water is accepted.
        if (workingState.is(NoNameProvidedBlocks.TRANSIENT_INVISIBLE_BLOCK)
                || workingState.is(NoNameProvidedBlocks.TRANSIENT_WATER_BLOCK)
                || !(workingState.isAir() || workingState.is(Blocks.WATER))) {
            return false;
        }
        ItemStack seed = checkForAndDecrementSeed(seedBag, level, workingPos);
        if (seed.isEmpty()) {
            return false;
        }
        if (seed.getItem() instanceof BlockItem seedBlockItem) {
            // A seed whose block has no fluid gets the invisible placeholder. A seed whose block
            // holds water gets the water placeholder.
            if (seedBlockItem.getBlock().defaultBlockState().getFluidState().isEmpty()) {
                // The block entity is looked up after placement; the casts rely on each
                // placeholder block creating that entity type.
                level.setBlockAndUpdate(workingPos, NoNameProvidedBlocks.TRANSIENT_INVISIBLE_BLOCK.get().defaultBlockState());
                ((TransientInvisibleBlockEntity) level.getBlockEntity(workingPos)).replaceWith = seedBlockItem.getBlock().defaultBlockState();
                ((TransientInvisibleBlockEntity) level.getBlockEntity(workingPos)).delay = SEED_BAG_PLANT_DELAY;
            } else if (seedBlockItem.getBlock().defaultBlockState().getFluidState().is(Tags.Fluids.WATER)) {
                level.setBlockAndUpdate(workingPos, NoNameProvidedBlocks.TRANSIENT_WATER_BLOCK.get().defaultBlockState());
                ((TransientWaterBlockEntity) level.getBlockEntity(workingPos)).replaceWith = seedBlockItem.getBlock().defaultBlockState();
                ((TransientWaterBlockEntity) level.getBlockEntity(workingPos)).delay = SEED_BAG_PLANT_DELAY;
            }
            if (level instanceof ServerLevel serverLevel) {
                ItemParticleOption options = new ItemParticleOption(NoNameProvidedParticleTypes.SEED_BAG_PLANT_PARTICLE.get(), seed.copy());
                // One particle one block above the spot, showing a copy of the seed item.
                serverLevel.sendParticles(options, workingPos.getX(), workingPos.getY() + 1, workingPos.getZ(), 1, 0.15, 0.1, 0.15, 0.0);
            }
            return true;
        }
        return false;
    }

    private Boolean isWithinSquare(BlockPos toCheck, BlockPos center) {
        // Example: maxLength 16, maxBlocksToCheck 100 gives sqrt 10, then 10 / 2 = 5, then min(16,
        // 5) = 5. The strict test then accepts offsets of -4 to 4 on x and z, a 9 by 9 square;
        // height is ignored.
        int halfSideLength = Math.min(ServerConfig.veinPlantCropsMaxLength, (int) Math.sqrt(ServerConfig.veinPlantCropsMaxBlocksToCheck) / 2);
        return Math.abs(toCheck.getX() - center.getX()) < halfSideLength && Math.abs(toCheck.getZ() - center.getZ()) < halfSideLength;
    }

    // Takes one seed from the first slot holding a block that can be placed at workingPos
    private ItemStack checkForAndDecrementSeed(ItemStack seedBag, Level plantingLevel, BlockPos workingPos) {
        // The bag's contents are copied into a list so one slot can be changed and the component
        // written back.
        ItemContainerContents seeds = seedBag.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY);
        ArrayList<ItemStack> newSeeds = new ArrayList<>();
        // set(i, ...) below relies on this list having one entry per slot, in slot order.
        seeds.stream().iterator().forEachRemaining(newSeeds::add);
        ItemStack output = null;
        for (int i = 0; i < seeds.getSlots(); i++) {
            ItemStack current = seeds.getStackInSlot(i).copy();
            if (!current.isEmpty()) {
                if (current.getItem() instanceof BlockItem seedBlockItem) {
                    // Besides surviving at workingPos, the seed block's default fluid must equal
                    // the fluid there. So dry seeds only match air, and water-holding ones only
                    // match matching water.
                    if (!(current.is(Items.AIR))
                            && seedBlockItem.getBlock().defaultBlockState().canSurvive(plantingLevel, workingPos)
                            && seedBlockItem.getBlock().defaultBlockState().getFluidState().equals(plantingLevel.getFluidState(workingPos))
                            && !plantingLevel.getBlockState(workingPos).is(NoNameProvidedBlocks.TRANSIENT_INVISIBLE_BLOCK)
                            && !plantingLevel.getBlockState(workingPos).is(NoNameProvidedBlocks.TRANSIENT_WATER_BLOCK)) {
                        output = current.copy();
                        ItemStack newStack = output.copy();
                        newStack.shrink(1);
                        newSeeds.set(i, newStack);
                        // The component value is rebuilt and set again, because only the list copy
                        // was changed.
                        seedBag.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(newSeeds));
                        break;
                    }
                }
            }
        }
        // Returns a single default stack of the chosen item, or ItemStack.EMPTY when no slot
        // matched.
        return null != output ? output.getItem().getDefaultInstance() : ItemStack.EMPTY;
    }

    @Nonnull
    public Component getDisplayName() {
        return Component.translatable("menu.title.nnp_easy_farming" + ".seed_bag");
    }

    @ParametersAreNonnullByDefault
    @Nullable
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        // Uses the player's selected hotbar stack, not a stack from a given hand.
        return new SeedBagMenu(containerId, player, playerInventory.getSelected());
    }

}
