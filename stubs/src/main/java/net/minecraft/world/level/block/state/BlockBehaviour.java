// Plain stand-in for Minecraft's BlockBehaviour: block hooks with plain defaults, and Properties.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.*;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
import org.jetbrains.annotations.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
        // Decodes to a block with fresh default Properties and writes nothing; Minecraft's codec
        // encodes the block's properties.
        return MapCodec.unit(Boolean.TRUE).xmap(unit -> factory.apply(Properties.of()), block -> Boolean.TRUE);
    }

    public float getExplosionResistance() { return properties.explosionResistance; }

    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}

    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (state.hasBlockEntity() && !state.is(newState.getBlock())) level.removeBlockEntity(pos);
    }

    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        return InteractionResult.PASS;
    }

    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = new ArrayList<>();
        Item item = state.getBlock().asItem();
        // Drops the block's own item; Minecraft rolls the block's loot table instead.
        if (!properties.noLootTable && !state.isAir() && item != Items.AIR) drops.add(new ItemStack(item));
        return drops;
    }

    protected @Nullable MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) { return null; }
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.block(); }
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }
    protected FluidState getFluidState(BlockState state) { return Fluids.EMPTY.defaultFluidState(); }
    /**
     * Always false; Minecraft lets skylight through non-full shapes holding no fluid.
     */
    protected boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos) { return false; }
    protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
    /**
     * Ignores the held item; Minecraft refuses when the player places this block's own item.
     */
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) { return properties.replaceable; }
    /**
     * Minecraft also lets fluid replace any non-solid block.
     */
    protected boolean canBeReplaced(BlockState state, Fluid fluid) { return properties.replaceable; }
    /**
     * Fixed; Minecraft gives 1.0 unless the collision shape is full.
     */
    protected float getShadeBrightness(BlockState state, BlockGetter level, BlockPos pos) { return 0.2F; }

    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    public interface StateArgumentPredicate<A> {
        boolean test(BlockState state, BlockGetter level, BlockPos pos, A value);
    }

    public static class Properties implements Cloneable {
        float destroyTime, explosionResistance;
        boolean hasCollision = true, canOcclude = true, noLootTable, replaceable, liquid;
        ToIntFunction<BlockState> lightEmission = s -> 0;

        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(BlockBehaviour block) {
            try {
                return (Properties) block.properties.clone();
            } catch (CloneNotSupportedException e) {
                throw new IllegalStateException(e);
            }
        }

        public Properties destroyTime(float time) { destroyTime = time; return this; }
        public Properties explosionResistance(float resistance) { explosionResistance = Math.max(0, resistance); return this; }
        public Properties strength(float time, float resistance) { return destroyTime(time).explosionResistance(resistance); }
        public Properties strength(float strength) { return strength(strength, strength); }
        public Properties noCollission() { hasCollision = canOcclude = false; return this; }
        public Properties noOcclusion() { canOcclude = false; return this; }
        /**
         * Ignored, as are sound, map colour, push reaction and the predicate setters below, which
         * Minecraft stores.
         */
        public Properties randomTicks() { return this; }
        public Properties lightLevel(ToIntFunction<BlockState> emission) { lightEmission = emission; return this; }
        public Properties sound(SoundType type) { return this; }
        public Properties mapColor(MapColor color) { return this; }
        public Properties pushReaction(PushReaction reaction) { return this; }
        public Properties isValidSpawn(StateArgumentPredicate<EntityType<?>> predicate) { return this; }
        public Properties noLootTable() { noLootTable = true; return this; }
        public Properties replaceable() { replaceable = true; return this; }
        public Properties liquid() { liquid = true; return this; }
        public Properties isSuffocating(StatePredicate predicate) { return this; }
        public Properties isViewBlocking(StatePredicate predicate) { return this; }
        public Properties isRedstoneConductor(StatePredicate predicate) { return this; }
        public Properties ignitedByLava() { return this; }
    }
}
