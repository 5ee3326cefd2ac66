/*
 * Lets a player eat an item on the server to travel between the dimension keyed
 * nnp_easy_farming:farming_stem and their respawn point, wearing one durability point per use.
 * While it is being eaten, a player who still has invulnerability ticks is stopped and put on
 * cooldown. On arrival in the farming dimension, a small stone-brick platform with fence gates is
 * built around the surface at column 0,0 before the player is moved there. After each trip, a
 * PearlescentAppleTeleportEvent is posted with the level, the player and the hand used.
 */
package com.github.privivik.easy_farming.common.items;

import com.github.privivik.easy_farming.common.events.PearlescentAppleTeleportEvent;

import java.util.List;
import java.util.Set;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.RelativeMovement;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.common.NeoForge;

import org.jetbrains.annotations.NotNull;

public class PearlescentAppleItem extends Item {
    public PearlescentAppleItem(Properties properties) {
        super(properties);
    }


    /**
     * Runs every tick while the item is in use, on both sides; only a ServerPlayer is checked. If
     * invulnerableTime is above zero, eating is cancelled and the item is put on cooldown for that
     * many ticks, so invulnerableTime 10 gives a 10-tick cooldown. The base method still runs
     * afterward.
     */
    @Override
    @ParametersAreNonnullByDefault
    public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
        if (livingEntity instanceof ServerPlayer serverPlayer) {
            if (serverPlayer.invulnerableTime > 0){
                serverPlayer.getCooldowns().addCooldown(this, serverPlayer.invulnerableTime);
                livingEntity.stopUsingItem();
            }
        }
        super.onUseTick(level, livingEntity, stack, remainingUseDuration);
    }

    @Override
    @ParametersAreNonnullByDefault
    @NotNull
    public ItemStack finishUsingItem(ItemStack pearlescentApple, Level level, LivingEntity livingEntity) {
        // The base method gets a copy, so whatever it changes on the stack lands on the copy; the
        // returned stack is reduced only by the durability step below.
        super.finishUsingItem(pearlescentApple.copy(), level, livingEntity);
        if (level instanceof ServerLevel serverLevel) {
            if (livingEntity instanceof ServerPlayer serverPlayer){
                // One point of damage; if that breaks the item, the callback shrinks the stack by
                // one.
                pearlescentApple.hurtAndBreak(1, serverLevel, serverPlayer, (brokenItem) -> pearlescentApple.shrink(1));
                teleportPlayer(serverLevel, serverPlayer);
                // Posted after the teleport has run, with the hand the player was using.
                NeoForge.EVENT_BUS.post(new PearlescentAppleTeleportEvent(serverLevel, serverPlayer, serverPlayer.getUsedItemHand()));
           }
        }
        return pearlescentApple;
    }

    /**
     * Moves the player into the farming dimension if they are elsewhere, and out of it otherwise.
     * The cast means the caller must pass a ServerPlayer.
     */
    public static void teleportPlayer(ServerLevel serverLevel, Player player) {
        ResourceKey<Level> farmingLevel = ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "farming_stem"));
        ServerPlayer serverPlayer = (ServerPlayer) player;
        if (serverPlayer.level().dimension() != farmingLevel) {
            // Loads or generates chunk 0,0 of the farming level, then takes the heightmap position
            // at x 0, z 0, the spot just above the highest motion-blocking, non-leaf block.
            BlockPos targetPos = serverLevel.getServer().getLevel(farmingLevel).getChunkSource().getChunk(0, 0, true).getLevel().getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, BlockPos.ZERO);
            // Built before the teleport, so the platform is already in place when the player
            // arrives.
            makeSpawnStructure(serverLevel.getServer().getLevel(farmingLevel), targetPos);
            player.teleportTo(serverLevel.getServer().getLevel(farmingLevel), targetPos.getX(), targetPos.getY(), targetPos.getZ(), Set.of(RelativeMovement.X, RelativeMovement.Y, RelativeMovement.Z), 0, 0);
            // Eight portal particles, spread up to one block on each axis, at speed 0.5.
            serverLevel.getServer().getLevel(farmingLevel).sendParticles(ParticleTypes.PORTAL, targetPos.getX(), targetPos.getY(), targetPos.getZ(), 8, 1.0, 1.0, 1.0, 0.5);
            serverLevel.getServer().getLevel(farmingLevel).playSound(null, targetPos, SoundEvents.PLAYER_TELEPORT, SoundSource.AMBIENT);
        } else {
            // Leaving the farming dimension: go to the respawn point, or the overworld's spawn if that is in the farming dimension
            BlockPos spawnPos = serverPlayer.getRespawnPosition();
            // Example: respawn dimension is the farming one, so the target becomes the overworld;
            // respawn in the nether stays the nether.
            ResourceKey<Level> targetLevel = serverPlayer.getRespawnDimension() == farmingLevel ? Level.OVERWORLD : serverPlayer.getRespawnDimension();
            // A saved respawn position is used only when the target is still the respawn
            // dimension. If the target was switched to the overworld, or there is no respawn
            // position, the target level's shared spawn is used instead.
            BlockPos targetPos = null != spawnPos && targetLevel == serverPlayer.getRespawnDimension() ? spawnPos : serverPlayer.getServer().getLevel(targetLevel).getSharedSpawnPos();
            // Arrives one block above the chosen position.
            player.teleportTo(serverLevel.getServer().getLevel(targetLevel), targetPos.getX(), targetPos.getY()+1, targetPos.getZ(), Set.of(RelativeMovement.X, RelativeMovement.Y, RelativeMovement.Z), 0, 0);
            serverLevel.getServer().getLevel(targetLevel).sendParticles(ParticleTypes.PORTAL, targetPos.getX(), targetPos.getY(), targetPos.getZ(), 8, 1.0, 1.0, 1.0, 0.5);
            serverLevel.getServer().getLevel(targetLevel).playSound(null, targetPos, SoundEvents.PLAYER_TELEPORT, SoundSource.AMBIENT);
        }
    }

    /**
     * Returns false whatever the stack's damage, so the durability bar is never drawn.
     */
    @ParametersAreNonnullByDefault
    public boolean isBarVisible(ItemStack stack) {
        return false;
    }

    /**
     * Builds a 3 by 3 pad centred on targetPos. The base is the layer one block below the feet,
     * from the south-west to the north-east corner. The four corners at feet height get stone
     * bricks and the four sides get fence gates, which leaves the centre open for the player.
     */
    private static void makeSpawnStructure(ServerLevel farmingDimServerLevel, BlockPos targetPos) {
        Iterable<BlockPos> baseLocations = BlockPos.betweenClosed(targetPos.below().south().west(), targetPos.below().north().east());
        makeSpawnStructureBase(farmingDimServerLevel, baseLocations);
        makeSpawnStructureCorners(farmingDimServerLevel, targetPos);
        makeSpawnStructureGates(farmingDimServerLevel, targetPos);
    }

    /**
     * Only air or blocks holding fluid are replaced, so solid ground under the pad is kept.
     */
    private static void makeSpawnStructureBase(ServerLevel farmingDimServerLevel, Iterable<BlockPos> baseLocations) {
        baseLocations.forEach((pos)->{
            if(!farmingDimServerLevel.getBlockState(pos).getFluidState().isEmpty() || farmingDimServerLevel.getBlockState(pos).isAir()) {
                farmingDimServerLevel.setBlockAndUpdate(pos, Blocks.CHISELED_STONE_BRICKS.defaultBlockState());
            }
        });
    }

    /**
     * Corners replace air only, unlike the base and gates, so a corner in water stays water.
     */
    private static void makeSpawnStructureCorners(ServerLevel farmingDimServerLevel, BlockPos targetPos) {
        List.of(
                targetPos.north().east(),
                targetPos.north().west(),
                targetPos.south().east(),
                targetPos.south().west()
        ).forEach((pos)->{
            if(farmingDimServerLevel.getBlockState(pos).isAir()) {
                farmingDimServerLevel.setBlockAndUpdate(pos, Blocks.STONE_BRICKS.defaultBlockState());
            }
        });
    }

    /**
     * East and west gates face EAST, north and south gates face NORTH, so each gate lies across
     * the side it sits on.
     */
    private static void makeSpawnStructureGates(ServerLevel farmingDimServerLevel, BlockPos targetPos) {
        List.of(
                targetPos.east(),
                targetPos.west()
        ).forEach((pos)->{
            if(!farmingDimServerLevel.getBlockState(pos).getFluidState().isEmpty() || farmingDimServerLevel.getBlockState(pos).isAir()) {
                farmingDimServerLevel.setBlockAndUpdate(pos, Blocks.WARPED_FENCE_GATE.defaultBlockState().setValue(FenceGateBlock.FACING, Direction.EAST));
            }
        });
        List.of(
                targetPos.north(),
                targetPos.south()
        ).forEach((pos)->{
            if(!farmingDimServerLevel.getBlockState(pos).getFluidState().isEmpty() || farmingDimServerLevel.getBlockState(pos).isAir()) {
                farmingDimServerLevel.setBlockAndUpdate(pos, Blocks.WARPED_FENCE_GATE.defaultBlockState().setValue(FenceGateBlock.FACING, Direction.NORTH));
            }
        });
    }
}
