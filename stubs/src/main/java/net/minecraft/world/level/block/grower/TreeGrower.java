// Plain stand-in for Minecraft's TreeGrower: grows its configured tree, or plainly a log column with leaves.
package net.minecraft.world.level.block.grower;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.feature.*;

public final class TreeGrower {
    public static final TreeGrower OAK = new TreeGrower("oak", Optional.empty(),
            Optional.of(ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath("minecraft", "oak"))), Optional.empty());
    private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree;

    /**
     * megaTree and flowers are ignored, unlike Minecraft.
     */
    public TreeGrower(String name, Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree,
                      Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> flowers) {
        this.tree = tree;
    }

    public boolean growTree(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, RandomSource random) {
        ConfiguredFeature<?, ?> feature = tree.flatMap(k -> level.registryAccess().registry(Registries.CONFIGURED_FEATURE).map(r -> r.get(k))).orElse(null);
        if (tree.isEmpty()) return false;
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 4);
        // If placing fails the sapling stays air; Minecraft puts it back.
        if (feature != null) return feature.place(level, generator, random, pos);
        // With no registered feature this builds a 4-6 log column with leaves, where Minecraft
        // returns false.
        int height = 4 + random.nextInt(3);
        for (int y = height - 2; y <= height; y++) for (int x = -2; x <= 2; x++) for (int z = -2; z <= 2; z++) {
            BlockPos at = new BlockPos(pos.getX() + x, pos.getY() + y, pos.getZ() + z);
            if (level.getBlockState(at).isAir()) level.setBlock(at, Blocks.OAK_LEAVES.defaultBlockState(), 3);
        }
        for (int y = 0; y < height; y++) level.setBlock(pos.above(y), Blocks.OAK_LOG.defaultBlockState(), 3);
        return true;
    }
}
