// Plain stand-in for Minecraft's Level: blocks, block entities, entities and scheduled ticks in memory.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.ToIntFunction;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import org.jetbrains.annotations.*;

/**
 * Holds blocks, block entities, entities and due block ticks in plain maps and lists instead of
 * chunks; sounds, particles, level events and neighbour updates do nothing here.
 */
public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = key("overworld"), NETHER = key("the_nether"), END = key("the_end");
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    public final List<Entity> entities = new ArrayList<>();
    private final ResourceKey<Level> dimension;
    private final RegistryAccess registryAccess;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<ScheduledTick> ticks = new ArrayList<>();
    private long gameTime;

    private record ScheduledTick(BlockPos pos, Block block, long due) {}

    protected Level(ResourceKey<Level> dimension, RegistryAccess access, boolean isClientSide) {
        this.dimension = dimension;
        this.registryAccess = access;
        this.isClientSide = isClientSide;
    }

    private static ResourceKey<Level> key(String name) {
        return ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("minecraft", name));
    }

    private static BlockPos at(BlockPos pos) { return new BlockPos(pos.getX(), pos.getY(), pos.getZ()); }

    public ResourceKey<Level> dimension() { return dimension; }
    @Override public RegistryAccess registryAccess() { return registryAccess; }
    public boolean isClientSide() { return isClientSide; }
    @Override public RandomSource getRandom() { return random; }
    public @Nullable MinecraftServer getServer() { return null; }
    public long getGameTime() { return gameTime; }
    public RecipeManager getRecipeManager() { return getServer().getRecipeManager(); }

    protected @Nullable LevelStem stem() { return null; }

    public Holder<Biome> getBiome(BlockPos pos) {
        return stem().generator().getBiomeSource().getNoiseBiome(pos.getX() >> 2, pos.getY() >> 2, pos.getZ() >> 2, null);
    }

    private int fromType(ToIntFunction<DimensionType> value, int fallback) {
        LevelStem stem = stem();
        return stem == null ? fallback : value.applyAsInt(stem.type().value());
    }

    /**
     * When stem() gives null, heights fall back to -64 and 384 instead of the dimension type's own
     * values.
     */
    @Override public int getMinBuildHeight() { return fromType(DimensionType::minY, -64); }
    @Override public int getHeight() { return fromType(DimensionType::height, 384); }
    public int getLogicalHeight() { return fromType(DimensionType::logicalHeight, 384); }

    @Override public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(at(pos), Blocks.AIR.defaultBlockState()); }

    @Override public @Nullable BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(at(pos)); }

    public void setBlockEntity(BlockEntity be) {
        be.setLevel(this);
        BlockEntity old = blockEntities.put(at(be.getBlockPos()), be);
        if (old != null && old != be) old.setRemoved();
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity be = blockEntities.remove(at(pos));
        if (be != null) be.setRemoved();
    }

    /**
     * Only the piston flag is read here; Minecraft also uses the flags for neighbour and client
     * updates, none of which happen.
     */
    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        pos = at(pos);
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        boolean moved = (flags & Block.UPDATE_MOVE_BY_PISTON) != 0;
        if (!isClientSide) old.onRemove(this, pos, state, moved);
        if (!getBlockState(pos).is(state.getBlock())) return true;
        if (!isClientSide) state.onPlace(this, pos, old, moved);
        if (state.hasBlockEntity() && getBlockState(pos) == state) {
            BlockEntity be = getBlockEntity(pos);
            if (be != null && be.getType().isValid(state)) be.setBlockState(state);
            else if ((be = ((EntityBlock) state.getBlock()).newBlockEntity(pos, state)) != null) setBlockEntity(be);
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }

    /**
     * isMoving is ignored here, while Minecraft adds the piston flag for it.
     */
    public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, getFluidState(pos).createLegacyBlock(), Block.UPDATE_ALL); }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock, @Nullable Entity entity) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        if (dropBlock) Block.dropResources(state, this, pos, getBlockEntity(pos), entity, ItemStack.EMPTY);
        return setBlock(pos, getFluidState(pos).createLegacyBlock(), Block.UPDATE_ALL);
    }

    /**
     * Scans the column down to the first non-air block, skipping leaves for NO_LEAVES types;
     * Minecraft reads stored heightmaps, whose types also skip non-blocking blocks or fluids.
     */
    @Override
    public int getHeight(Heightmap.Types type, int x, int z) {
        boolean noLeaves = type.name().contains("NO_LEAVES");
        int min = getMinBuildHeight();
        for (int y = getMaxBuildHeight() - 1; y >= min; y--) {
            BlockState s = getBlockState(new BlockPos(x, y, z));
            if (!s.isAir() && !(noLeaves && s.getBlock() instanceof LeavesBlock)) return y + 1;
        }
        return min;
    }

    public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
        return new BlockPos(pos.getX(), getHeight(type, pos.getX(), pos.getZ()), pos.getZ());
    }

    public void scheduleTick(BlockPos pos, Block block, int delay) { ticks.add(new ScheduledTick(at(pos), block, gameTime + delay)); }
    /**
     * Fluid ticks are dropped in this stub.
     */
    @Override public void scheduleTick(BlockPos pos, Fluid fluid, int delay) {}

    public void tick() {
        gameTime++;
        List<ScheduledTick> due = ticks.stream().filter(t -> t.due() <= gameTime).toList();
        ticks.removeAll(due);
        for (ScheduledTick t : due) {
            BlockState state = getBlockState(t.pos());
            if (this instanceof ServerLevel server && state.is(t.block())) state.tick(server, t.pos(), random);
        }
        for (BlockEntity be : List.copyOf(blockEntities.values())) {
            BlockState state = getBlockState(be.getBlockPos());
            if (be.isRemoved() || !(state.getBlock() instanceof EntityBlock block)) continue;
            @SuppressWarnings("unchecked")
            BlockEntityTicker<BlockEntity> ticker = block.getTicker(this, state, (BlockEntityType<BlockEntity>) be.getType());
            if (ticker != null) ticker.tick(this, be.getBlockPos(), state, be);
        }
        for (Entity e : List.copyOf(entities)) if (!e.isRemoved()) e.tick();
        entities.removeIf(Entity::isRemoved);
    }

    /**
     * Always returns true here; Minecraft can refuse an entity.
     */
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public void removeEntity(Entity entity) { entities.remove(entity); }

    public List<? extends Player> players() {
        return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && box.contains(e.position())).map(type::cast).toList();
    }

    /**
     * creativePlayers is ignored here; Minecraft uses it to choose whether creative players are
     * skipped.
     */
    public @Nullable Player getNearestPlayer(double x, double y, double z, double maxDistance, boolean creativePlayers) {
        return players().stream().filter(p -> !p.isRemoved() && (maxDistance < 0 || p.distanceToSqr(x, y, z) < maxDistance * maxDistance))
                .min(Comparator.comparingDouble(p -> p.distanceToSqr(x, y, z))).orElse(null);
    }

    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public void updateNeighbourForOutputSignal(BlockPos pos, Block block) {}
    public void levelEvent(int type, BlockPos pos, int data) {}
    @Override public void addParticle(ParticleOptions options, double x, double y, double z, double xs, double ys, double zs) {}
    public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source) {}
    public void playLocalSound(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {}
}
