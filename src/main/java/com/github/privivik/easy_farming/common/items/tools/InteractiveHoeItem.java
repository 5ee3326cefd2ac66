/*
 * A hoe whose extra powers depend on the tier it was built with. The constructor stores that
 * choice as a VoidHoeCores component on every new stack, and canPerformAction reads it back to
 * gate each power. Crouching use applies bone meal for the fertilizer core. Breaking a block with
 * the storm core spreads the harvest to nearby crops, chorus or kelp through
 * BlockPos.breadthFirstTraversal, and the blaze core replaces normal drops with smoked ones in
 * smokeDrops. Silk Touch and Efficiency change harvesting in canAttackBlock, mineBlock and the
 * vein-mine steps, while inventoryTick and the tooltip methods add particles and text.
 */
package com.github.privivik.easy_farming.common.items.tools;

import com.github.privivik.easy_farming.client.Particles.registries.NoNameProvidedParticleTypes;
import com.github.privivik.easy_farming.common.datacomponents.VoidHoeCores;
import com.github.privivik.easy_farming.common.datacomponents.registries.NoNameProvidedDataComponents;
import com.github.privivik.easy_farming.common.items.tools.registries.Materials;
import com.github.privivik.easy_farming.common.items.tools.registries.NoNameProvidedTools;
import com.github.privivik.easy_farming.common.tags.NNPBlockTags;
import com.github.privivik.easy_farming.common.tags.NNPItemTags;
import com.github.privivik.easy_farming.configs.CommonConfig;
import com.github.privivik.easy_farming.configs.ServerConfig;

import java.awt.Color;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.SmokingRecipe;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.ChorusFlowerBlock;
import net.minecraft.world.level.block.ChorusPlantBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.KelpBlock;
import net.minecraft.world.level.block.KelpPlantBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.event.entity.player.BonemealEvent;

/**
 * Hoe with three optional cores. The storm, radiant and fertilizer flags of the VOID_HOE_CORES
 * component switch on the extra powers.
 */
public class InteractiveHoeItem extends HoeItem {

    public InteractiveHoeItem(Tier tier, Properties prop) {
        // Each flag is true only when the tier equals its matching Materials tier, so BREEZE_TIER
        // gives (true, false, false) and any other tier gives all false. Setting it on the
        // Properties makes it the default component of every stack of this item.
        super(tier, prop.component(NoNameProvidedDataComponents.VOID_HOE_CORES,
                new VoidHoeCores(tier.equals(Materials.BREEZE_TIER),
                        tier.equals(Materials.BLAZE_TIER),
                        tier.equals(Materials.FERTILIZER_TIER))));
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Player player = context.getPlayer();
        if (null != player) {
            // Crouching is required for the fertilizer path, so standing use still reaches normal
            // tilling below.
            boolean useSneakBehavior = player.isCrouching();
            Level level = context.getLevel();
            BlockPos interactPos = context.getClickedPos();

            // Storm property
            if (canPerformAction(context.getItemInHand(), Abilities.BREEZE_HOE_BREAK)) {

            }

            // Fertilizer property
            if (canPerformAction(context.getItemInHand(), Abilities.FERTILIZER_HOE_BONEMEAL) && useSneakBehavior) {
                // The block in front of the clicked face is where growWaterPlant places new sea
                // grass or coral, not the clicked block itself.
                BlockPos facingPos = interactPos.relative(context.getClickedFace());
                if (this.applyBonemeal(context.getItemInHand(), level, interactPos, context.getPlayer())) {
                    // The game event and level event are only sent on the server. Both sides
                    // return sidedSuccess, which is SUCCESS on the client and CONSUME on the
                    // server, so the hand swings once.
                    if (!level.isClientSide) {
                        context.getPlayer().gameEvent(GameEvent.ITEM_INTERACT_FINISH);
                        level.levelEvent(1505, interactPos, 15);
                    }
                    return InteractionResult.sidedSuccess(level.isClientSide);
                } else {
                    BlockState blockstate = level.getBlockState(interactPos);
                    // Water plants are only spread against a sturdy clicked face. growWaterPlant uses
                    // up one item of the stack it is given, so it gets a copy and the hoe stays.
                    boolean sturdyFace = blockstate.isFaceSturdy(level, interactPos, context.getClickedFace());
                    if (sturdyFace && BoneMealItem.growWaterPlant(context.getItemInHand().copy(), level, facingPos, context.getClickedFace())) {
                        if (!level.isClientSide) {
                            context.getPlayer().gameEvent(GameEvent.ITEM_INTERACT_FINISH);
                            level.levelEvent(1505, facingPos, 15);
                        }
                        return InteractionResult.sidedSuccess(level.isClientSide);
                    }
                    // A crouching fertilizer hoe that grew nothing returns PASS here, so it never
                    // falls through to tilling.
                    return InteractionResult.PASS;
                }
            }

            // Blaze property
            if (canPerformAction(context.getItemInHand(), Abilities.RADIANT_HOE_SMOKE)) {

            }

            // Every case not handled above uses the vanilla hoe behaviour, such as tilling.
            return super.useOn(context);
        }
        // Without a player the hoe does nothing, not even tilling.
        return InteractionResult.FAIL;
    }

    /**
     * Default hoe actions are always allowed whatever the stack holds. Each custom ability maps to
     * exactly one core flag. A stack without the component falls back to all-false, so none of the
     * custom abilities are allowed, and any other ability gives false. The stack-level
     * canPerformAction calls used elsewhere in this class reach this method through the item.
     */
    public boolean canPerformAction(ItemStack hoe, ItemAbility itemAbility) {
        if (ItemAbilities.DEFAULT_HOE_ACTIONS.contains(itemAbility)) {
            return true;
        }

        if (itemAbility.equals(Abilities.BREEZE_HOE_BREAK)) {
            return (hoe.getOrDefault(NoNameProvidedDataComponents.VOID_HOE_CORES,
                    new VoidHoeCores(false,
                            false,
                            false))).storm();
        }

        if (itemAbility.equals(Abilities.RADIANT_HOE_SMOKE)) {
            return (hoe.getOrDefault(NoNameProvidedDataComponents.VOID_HOE_CORES,
                    new VoidHoeCores(false,
                            false,
                            false))).radiance();
        }

        if (itemAbility.equals(Abilities.FERTILIZER_HOE_BONEMEAL)) {
            return (hoe.getOrDefault(NoNameProvidedDataComponents.VOID_HOE_CORES,
                    new VoidHoeCores(false,
                            false,
                            false))).fertilizer();
        }

        return false;
    }

    /**
     * Order matters. The storm core harvests neighbours first. Then the radiant core smokes the
     * broken block itself, which drops cooked items and replaces the block. Finally Silk Touch
     * starts a cooldown of 5 ticks, which canAttackBlock checks to refuse attacks. The cooldown is
     * only set when none is running, so repeated breaks do not extend it.
     */
    @Override
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos,
                             LivingEntity miningEntity) {

        if (canPerformAction(stack, Abilities.BREEZE_HOE_BREAK)) {
            veinMineCrops(stack, level, state, pos, miningEntity);
        }

        if (canPerformAction(stack, Abilities.RADIANT_HOE_SMOKE)) {
            // With Efficiency only fully grown crops are smoked. Without it every block broken
            // with this hoe is smoked, crop or not.
            if (stack.getEnchantmentLevel(level.registryAccess().holderOrThrow(Enchantments.EFFICIENCY)) > 0) {
                if (state.getBlock() instanceof CropBlock cropBlock && cropBlock.isMaxAge(state))
                    smokeDrops(stack, level, state, pos, miningEntity);
            } else smokeDrops(stack, level, state, pos, miningEntity);
        }

        if (miningEntity instanceof ServerPlayer player) {
            if (stack.getEnchantmentLevel(level.registryAccess().holderOrThrow(Enchantments.SILK_TOUCH)) > 0 &&
                    !player.getCooldowns().isOnCooldown(this)) {
                player.getCooldowns().addCooldown(this, 5);
            }
        }
        return super.mineBlock(stack, level, state, pos, miningEntity);
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return super.hurtEnemy(stack, target, attacker);
    }

    /**
     * Chooses the neighbour pattern and per-block handler from the kind of block broken. Crops use
     * the configured depth and visit limits, chorus uses depth 40 and 81 visits, and kelp uses
     * depth 100 and 300 visits. Any other block starts no search. The traversal only expands from
     * positions whose predicate returns true.
     */
    private void veinMineCrops(ItemStack stack, Level level, BlockState breakingBlockState, BlockPos pos,
                               LivingEntity miningEntity) {
        if (breakingBlockState.is(NNPBlockTags.ALL_CROPS)) {
            BlockPos.breadthFirstTraversal(pos, ServerConfig.veinMineCropsMaxLength,
                    ServerConfig.veinMineCropsMaxBlocksToCheck,
                    veinMineCropIterationWrapper(),
                    (p) -> veinMineCropBlockValidationAndProcessingWrapper(p, level, pos, miningEntity, stack));
        } else if (breakingBlockState.getBlock() instanceof ChorusPlantBlock) {
            BlockPos.breadthFirstTraversal(pos, 40, 81,
                    veinMineChorusIterationWrapper(),
                    (p) -> veinMineChorusBlockValidationAndProcessingWrapper(p, level, pos, miningEntity, stack));
        } else if (breakingBlockState.getBlock() instanceof KelpBlock || breakingBlockState.getBlock() instanceof KelpPlantBlock) {
            BlockPos.breadthFirstTraversal(pos, 100, 300,
                    veinMineKelpIterationWrapper(),
                    (p) -> veinMineKelpValidationAndProcessingWrapper(p, level, pos, miningEntity, stack));
        }
    }

    /**
     * Visits each of the six face neighbours plus the same position one below and one above, 18
     * offsets in all. Some coincide, for example UP followed by below() is the centre again, so
     * crops on slopes one block higher or lower are still reached.
     */
    private BiConsumer<BlockPos, Consumer<BlockPos>> veinMineCropIterationWrapper() {
        return (actionLocation, blockPosConsumer) -> {
            for (Direction direction : Direction.values()) {
                blockPosConsumer.accept(actionLocation.relative(direction).below());
                blockPosConsumer.accept(actionLocation.relative(direction));
                blockPosConsumer.accept(actionLocation.relative(direction).above());
            }
        };
    }

    /**
     * Handler for one visited position. It returns true for the start position, so the search
     * expands from it, and true for every crop it finds, so the search keeps spreading through a
     * field. Anything outside ALL_CROPS returns false and stops the spread at that spot.
     */
    private boolean veinMineCropBlockValidationAndProcessingWrapper(BlockPos workingPos, Level level,
                                                                    BlockPos initialPos, Entity breakingEntity,
                                                                    ItemStack hoe) {
        if (workingPos == initialPos) return true;
        BlockState workingState = level.getBlockState(workingPos);

        if (workingState.is(NNPBlockTags.ALL_CROPS)) {
            // With Efficiency an immature crop is left standing, but returning true still lets the
            // search pass through it to grown crops beyond.
            if (workingState.getBlock() instanceof CropBlock cropBlock) {
                if (!cropBlock.isMaxAge(workingState) && hoe.getEnchantmentLevel(level.registryAccess().
                        holderOrThrow(Enchantments.EFFICIENCY)) > 0) {
                    return true;
                }
            }

            // The block entity is only looked up when the state has one. It is passed to the drop
            // code so loot that depends on it can read it.
            BlockEntity workingEntity = workingState.hasBlockEntity() ? level.getBlockEntity(workingPos) : null;
            // There are three drop modes in priority order. The radiant core smokes the drops;
            // smokeDrops also replaces the block and charges durability. Otherwise Silk Touch
            // gives the normal drops minus one seed, or plain dropResources is used.
            if (hoe.canPerformAction(Abilities.RADIANT_HOE_SMOKE) && breakingEntity instanceof LivingEntity livingEntity) {
                smokeDrops(hoe, level, workingState, workingPos, livingEntity);
            } else if (hoe.getEnchantmentLevel(level.registryAccess().holderOrThrow(Enchantments.SILK_TOUCH)) > 0) {
                List<ItemStack> drops = Block.getDrops(workingState, ((ServerLevel) level), workingPos,
                        workingEntity, breakingEntity, hoe);
                // Only the first seed stack found loses one item. For example, wheat ×1 and seeds
                // ×3 become wheat ×1 and seeds ×2, which pays for the replanted crop.
                for (ItemStack drop : drops) {
                    if (drop.is(NNPItemTags.ALL_SEEDS) && drop.getCount() > 0) {
                        drop.shrink(1);
                        break;
                    }
                }
                drops.forEach(drop -> Block.popResource(level, workingPos, drop));
            } else {
                Block.dropResources(workingState, level, workingPos, workingEntity, breakingEntity, hoe);
            }

            // With Silk Touch a CropBlock is replanted at age 0 and any other tagged block goes
            // back to its default state. Without it the block becomes air.
            if (hoe.getEnchantmentLevel(level.registryAccess().holderOrThrow(Enchantments.SILK_TOUCH)) > 0) {
                level.setBlockAndUpdate(workingPos, workingState.getBlock() instanceof CropBlock cropBlock ?
                        cropBlock.getStateForAge(0) : workingState.getBlock().defaultBlockState());
            } else {
                level.setBlockAndUpdate(workingPos,Blocks.AIR.defaultBlockState());
            }

            // Particles are shown only if the config allows them and only on the server. Bubbles
            // are used when the block holds water, gusts otherwise, centred on the block
            // horizontally.
            if (CommonConfig.showBreezeTierParticles && level instanceof ServerLevel serverLevel) {
                serverLevel.sendParticles(workingState.getFluidState().is(Tags.Fluids.WATER) ?
                                ParticleTypes.BUBBLE_COLUMN_UP : ParticleTypes.GUST,
                        workingPos.getX() + 0.5, workingPos.getY(), workingPos.getZ() + 0.5, 1, 0, 0,
                        0, 0);
            }

            // smokeDrops has already charged its durability for a smoked crop.
            if (!hoe.canPerformAction(Abilities.RADIANT_HOE_SMOKE)) hoe.hurtAndBreak(1, (ServerLevel) level, (ServerPlayer) breakingEntity, (item) -> {
                        // The break callback removes the stack, so a hoe at zero durability
                        // disappears.
                        hoe.shrink(1);
                    }
            );

            // Returning true lets the traversal continue outward from this harvested crop.
            return true;
        }
        return false;
    }

    /**
     * Only the six face neighbours are visited, following how chorus stems connect.
     */
    private BiConsumer<BlockPos, Consumer<BlockPos>> veinMineChorusIterationWrapper() {
        return (actionLocation, blockPosConsumer) -> {
            for (Direction direction : Direction.values()) {
                blockPosConsumer.accept(actionLocation.relative(direction));
            }
        };
    }

    /**
     * Chorus stems return true and are left standing, so the search travels along them. Each
     * chorus flower found is broken with normal drops, costs one durability and shows one gust
     * particle at the block corner. Flowers and all other blocks return false, so nothing expands
     * past them.
     */
    private boolean veinMineChorusBlockValidationAndProcessingWrapper(BlockPos workingPos, Level level,
                                                                      BlockPos initialPos, Entity breakingEntity,
                                                                      ItemStack hoe) {
        if (workingPos == initialPos) return true;

        BlockState workingState = level.getBlockState(workingPos);

        if (workingState.getBlock() instanceof ChorusPlantBlock) {
            return true;
        }

        if (workingState.getBlock() instanceof ChorusFlowerBlock) {
            BlockEntity workingEntity = workingState.hasBlockEntity() ? level.getBlockEntity(workingPos) : null;
            Block.dropResources(workingState, level, workingPos, workingEntity, breakingEntity, hoe);
            level.setBlockAndUpdate(workingPos, Blocks.AIR.defaultBlockState());
            hoe.hurtAndBreak(1, (ServerLevel) level, (ServerPlayer) breakingEntity, (item) -> {
                        hoe.shrink(1);
                    }
            );
            if (level instanceof ServerLevel serverLevel) {
                serverLevel.sendParticles(ParticleTypes.GUST, workingPos.getX(), workingPos.getY(), workingPos.getZ(), 1, 0, 0,
                        0, 0);
            }
        }
        return false;
    }

    /**
     * Visits the four horizontal neighbours at the same level and one below and above, plus the
     * block directly below: 13 offsets. There is no straight-up neighbour, so movement upward only
     * happens diagonally.
     */
    private BiConsumer<BlockPos, Consumer<BlockPos>> veinMineKelpIterationWrapper() {
        return (actionLocation, blockPosConsumer) -> {
            for (Direction direction : Direction.Plane.HORIZONTAL) {
                blockPosConsumer.accept(actionLocation.relative(direction).below());
                blockPosConsumer.accept(actionLocation.relative(direction));
                blockPosConsumer.accept(actionLocation.relative(direction).above());
            }
            blockPosConsumer.accept(actionLocation.below());
        };
    }

    /**
     * Every kelp or kelp plant reached shows a bubble and keeps the search going. Only a segment
     * whose block below is not kelp, the bottom of its column, is broken and dropped here, at one
     * durability each. Non-kelp blocks return false and end the spread there.
     */
    private boolean veinMineKelpValidationAndProcessingWrapper(BlockPos workingPos, Level level,
                                                               BlockPos initialPos, Entity breakingEntity,
                                                               ItemStack hoe) {
        if (workingPos == initialPos) return true;

        BlockState workingState = level.getBlockState(workingPos);

        if (!(workingState.getBlock() instanceof KelpBlock) &&
                !(workingState.getBlock() instanceof KelpPlantBlock)) {
            return false;
        }
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(ParticleTypes.BUBBLE_COLUMN_UP, workingPos.getX(), workingPos.getY(), workingPos.getZ(), 1, 0,
                    0, 0, 0);
        }

        if (!(level.getBlockState(workingPos.below()).getBlock() instanceof KelpBlock) &&
                !(level.getBlockState(workingPos.below()).getBlock() instanceof KelpPlantBlock)
        ) {
            BlockEntity workingEntity = workingState.hasBlockEntity() ? level.getBlockEntity(workingPos) : null;
            Block.dropResources(workingState, level, workingPos, workingEntity, breakingEntity, hoe);
            level.setBlockAndUpdate(workingPos, Blocks.AIR.defaultBlockState());
            hoe.hurtAndBreak(1, (ServerLevel) level, (ServerPlayer) breakingEntity,
                    (item) -> {
                        hoe.shrink(1);
                    }
            );
        }
        return true;
    }

    /**
     * Runs only on the server. It builds loot parameters with the block state, the tool, the miner
     * as attacking entity, the bottom centre of the block as origin and the player's luck, or 0
     * for non-players. It then rolls the block's drops and replaces each drop that has a smoking
     * recipe with its result. Finally it resets the block and charges one durability.
     */
    private void smokeDrops(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miningEntity) {
        boolean isGentle = (stack.getEnchantmentLevel(level.registryAccess().
                holderOrThrow(Enchantments.SILK_TOUCH)) > 0);
        if (!level.isClientSide()) {
            LootParams.Builder lootBuilder = new LootParams.Builder((ServerLevel) level);

            lootBuilder.withParameter(LootContextParams.BLOCK_STATE, state)
                    .withParameter(LootContextParams.TOOL, stack)
                    .withParameter(LootContextParams.ATTACKING_ENTITY, miningEntity)
                    .withParameter(LootContextParams.ORIGIN, Vec3.upFromBottomCenterOf(pos, 0))
                    .withLuck(miningEntity instanceof ServerPlayer ? ((ServerPlayer) miningEntity).getLuck() : 0);

            List<ItemStack> drops = state.getDrops(lootBuilder);

            RegistryAccess registryAccess = level.registryAccess();
            RecipeManager recipeManager = level.getRecipeManager();

            // Silk Touch removes one seed from the first seed stack, matching the replant done
            // below.
            if (isGentle) {
                for (ItemStack drop : drops) {
                    if (drop.is(NNPItemTags.ALL_SEEDS) && drop.getCount() > 0) {
                        drop.shrink(1);
                        break;
                    }
                }
            }

            // Each drop is spawned at the block centre: the smoked result if a recipe exists and
            // gives a non-empty item, otherwise an unchanged copy of the drop.
            for (ItemStack drop : drops) {

                Optional<RecipeHolder<SmokingRecipe>> cookingRecipe = recipeManager
                        .getRecipeFor(RecipeType.SMOKING, new SingleRecipeInput(drop), level);

                if (cookingRecipe.isPresent()) {
                    ItemStack cookedFood = cookingRecipe.get().value().getResultItem(registryAccess).copy();
                    if (!cookedFood.isEmpty()) {
                        // The stack size comes from the drop, not the recipe, so three potatoes
                        // give three baked potatoes.
                        cookedFood.setCount(drop.getCount());
                        level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5,
                                pos.getZ() + 0.5, cookedFood.copy()));
                    } else {
                        level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5,
                                pos.getZ() + 0.5, drop.copy()));
                    }
                } else {
                    level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5,
                            pos.getZ() + 0.5, drop.copy()));
                }
            }

            // Only a CropBlock under Silk Touch is replanted at age 0; every other case, including
            // gentle non-crops, turns the block into air.
            if (state.getBlock() instanceof CropBlock cropBlock && isGentle) {
                level.setBlockAndUpdate(pos, cropBlock.getStateForAge(0));
            } else {
                level.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
            }
            stack.hurtAndBreak(1, (ServerLevel) level, miningEntity, (item) -> {
                stack.shrink(1);
            });
        }
    }

    /**
     * Fires the bone meal event first. A cancelled event decides the result on its own and nothing
     * else happens. Otherwise only a BonemealableBlock that accepts bone meal here counts. On the
     * server, growth happens only if the block's random success check passes, but one durability
     * is charged for every valid attempt. True is returned on both sides for a valid target, so
     * client and server take the same branch in useOn.
     */
    private boolean applyBonemeal(ItemStack fertileHoe, Level level, BlockPos interactPos,
                                  @Nullable Player player) {
        BlockState blockState = level.getBlockState(interactPos);
        BonemealEvent event = EventHooks.fireBonemealEvent(player, level, interactPos, blockState, fertileHoe);
        if (event.isCanceled()) {
            return event.isSuccessful();
        }

        if (blockState.getBlock() instanceof BonemealableBlock bonemealableBlock) {
            if (bonemealableBlock.isValidBonemealTarget(level, interactPos, blockState)) {
                if (level instanceof ServerLevel) {
                    if (bonemealableBlock.isBonemealSuccess(level, level.random, interactPos, blockState)) {
                        bonemealableBlock.performBonemeal((ServerLevel) level, level.random, interactPos, blockState);
                    }
                    assert player != null;
                    fertileHoe.hurtAndBreak(1, (ServerLevel) level, player,
                            (item) -> {
                                fertileHoe.shrink(1);
                            }
                    );
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Effects run only on the server while the hoe is the selected item of a living entity. The
     * blaze tier, when its particles are enabled, draws below 1 out of 0 to 12, about one tick in
     * twelve. The breeze tier fires when game time is a multiple of 100, every 5 seconds at 20
     * ticks per second.
     */
    public void inventoryTick(ItemStack interactiveHoe, Level level, Entity entity, int slotId, boolean isSelected) {
        if (entity instanceof LivingEntity livingEntity) {
            if (level instanceof ServerLevel serverLevel) {
                if (isSelected) {
                    if (getTier() == Materials.BLAZE_TIER) {
                        if (CommonConfig.showBlazeTierParticles && ThreadLocalRandom.current().nextDouble(12) < 1) {
                            emitSmoke(livingEntity, serverLevel);
                        }
                    } else if (getTier() == Materials.BREEZE_TIER) {
                        if (serverLevel.getGameTime() % 100 == 0) {
                            emitBreeze(livingEntity, serverLevel);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends one smoke particle 1.5 blocks above the user's feet and 0.9 blocks out horizontally,
     * to one side of where they are looking.
     */
    public void emitSmoke(LivingEntity user, ServerLevel serverLevel) {
        float length = 0.9F;

        Vec3 position = user.position();
        user.getSpeed();
        // The vertical part is dropped before normalising, so the offset keeps its full length
        // when looking up or down. For example, a look of (0, 0.8, 0.6) becomes (0, 0, 0.6) and
        // then (0, 0, 1). Looking straight up leaves a zero vector, which normalize keeps at zero,
        // so the particle appears right above the user.
        Vec3 direction = user.getLookAngle();

        // Normalise and rotate around y
        direction = direction.add(0, -direction.y(), 0).normalize().yRot(-0.7853982F);
        serverLevel.sendParticles(NoNameProvidedParticleTypes.SMOKE_FROM_TOOL.get(),
                position.x() + direction.x() * length,
                position.y() + 1.5,
                position.z() + direction.z() * length,
                1,
                0, 0, 0,
                0.0);
    }

    /**
     * Same placement as emitSmoke, but 1.0 block out and 1.2 up, with a rotation of a different
     * angle. The spread of 0.05 on each axis and speed of 0.01 let the small gust drift slightly.
     */
    public void emitBreeze(LivingEntity user, ServerLevel serverLevel) {
        float length = 1.0F;

        Vec3 position = user.position();
        user.getSpeed();
        Vec3 direction = user.getLookAngle();

        // Normalise and rotate around y
        direction = direction.add(0, -direction.y(), 0).normalize().yRot(-0.62831855F);
        serverLevel.sendParticles(NoNameProvidedParticleTypes.SMALL_GUST.get(),
                position.x() + direction.x() * length,
                position.y() + 1.2,
                position.z() + direction.z() * length,
                1,
                0.05,
                0.05,
                0.05,
                0.01);
    }

    /**
     * Decides whether a left click may break the block. A running cooldown refuses it at once. It
     * uses the main-hand item for the enchantment checks and only acts on CropBlocks.
     * preventAttack makes it run the tool's mineBlock effects on the server and return false, so
     * the block itself is not broken by the click.
     */
    @Override
    public boolean canAttackBlock(BlockState state, Level level, BlockPos pos, Player player) {
        if (player.getCooldowns().isOnCooldown(this)) return false;
        RegistryAccess REGISTRIES = level.registryAccess();
        boolean preventAttack = false;
        boolean destroy = true;

        ItemStack tool = player.getMainHandItem();

        boolean isGentle = (tool.getEnchantmentLevel(REGISTRIES.holderOrThrow(Enchantments.SILK_TOUCH)) > 0);
        boolean isEfficient = (tool.getEnchantmentLevel(REGISTRIES.holderOrThrow(Enchantments.EFFICIENCY)) > 0);

        if (state.getBlock() instanceof CropBlock cropBlock) {
            // Silk Touch harvests in place: the drops minus one seed are popped and the crop is
            // reset to age 0. This is skipped on the client, for an immature crop under
            // Efficiency, and for a radiant hoe, whose smoking happens in the mineBlock call
            // below.
            if (isGentle) {
                preventAttack = true;
                destroy = false;
                if ((!isEfficient || cropBlock.isMaxAge(state)) && !level.isClientSide
                        && !tool.canPerformAction(Abilities.RADIANT_HOE_SMOKE)) {
                    List<ItemStack> drops = Block.getDrops(state, ((ServerLevel) level), pos,
                            level.getBlockEntity(pos), player, tool);
                    for (ItemStack drop : drops) {
                        if (drop.is(NNPItemTags.ALL_SEEDS) && drop.getCount() > 0) {
                            drop.shrink(1);
                            break;
                        }
                    }
                    drops.forEach(drop -> Block.popResource(level, pos, drop));
                    level.setBlock(pos, cropBlock.getStateForAge(0),
                            Block.UPDATE_ALL);
                }
            }
            // Efficiency protects immature crops by refusing the attack. A grown crop is broken
            // with drops here unless Silk Touch already harvested it or the radiant core will
            // smoke it. For example, Efficiency alone on a grown crop destroys it and falls
            // through to the normal check, while Silk Touch plus Efficiency on a grown crop
            // replants it and refuses the attack.
            if (isEfficient) {
                if (!cropBlock.isMaxAge(state)) {
                    preventAttack = true;
                } else if (destroy && !tool.canPerformAction(Abilities.RADIANT_HOE_SMOKE)) {
                    level.destroyBlock(pos, true, player);
                }
            }
        }

        if (preventAttack) {
            if (!level.isClientSide) {
                tool.mineBlock(level, state, pos, player);
            }
            return false;
        }
        return super.canAttackBlock(state, level, pos, player);
    }

    /**
     * Returns early without a level, since the enchantment lines need its registries. Otherwise it
     * adds one line naming the tier, if it is one of the four listed, then the enchantment lines.
     */
    public void appendHoverText(ItemStack hoe, Item.TooltipContext context, List<Component> tooltipComponents,
                                TooltipFlag tooltipFlag) {

        if (null == context.level())
            return;
        if (getTier() == Materials.FERTILIZER_TIER) {
            tooltipComponents.add(Component.translatable("tooltip.nnp_easy_farming.fertilizer_hoe"));
        } else if (getTier() == Materials.REINFORCED_TIER) {
            tooltipComponents.add(Component.translatable("tooltip.nnp_easy_farming.reinforced_hoe"));
        } else if (getTier() == Materials.BLAZE_TIER) {
            tooltipComponents.add(Component.translatable("tooltip.nnp_easy_farming.radiant_hoe"));
        } else if (getTier() == Materials.BREEZE_TIER) {
            tooltipComponents.add(Component.translatable("tooltip.nnp_easy_farming.storm_hoe"));
        }
        appendEnchantmentTooltips(hoe, context.level(), tooltipComponents, tooltipFlag);
    }

    /**
     * Shown only for enchanted stacks or the VOID_HOE item. With Shift held it adds a pink line
     * each for Silk Touch and Efficiency when present; otherwise it adds a grey hint to press
     * Shift.
     */
    void appendEnchantmentTooltips(ItemStack stack, Level level, List<Component> tooltipComponents,
                                   TooltipFlag tooltipFlag) {
        if (stack.isEnchanted() || stack.is(NoNameProvidedTools.VOID_HOE)) {

            var registries = level.registryAccess();

            if (tooltipFlag.hasShiftDown()) {
                if (stack.getEnchantmentLevel(registries.holderOrThrow(Enchantments.SILK_TOUCH)) > 0) {
                    tooltipComponents.add(Component.translatable("tooltip.nnp_easy_farming.hoe.silk_touch")
                            .withColor(Color.PINK.getRGB()));
                }
                if (stack.getEnchantmentLevel(registries.holderOrThrow(Enchantments.EFFICIENCY)) > 0) {
                    tooltipComponents.add(Component.translatable("tooltip.nnp_easy_farming.hoe.efficiency")
                            .withColor(Color.PINK.getRGB()));
                }
            } else {
                tooltipComponents.add(
                        Component.translatable("tooltip.nnp_easy_farming.press_shift_for_more_info")
                                .withColor(Color.GRAY.getRGB()));
            }
        }
    }


}
