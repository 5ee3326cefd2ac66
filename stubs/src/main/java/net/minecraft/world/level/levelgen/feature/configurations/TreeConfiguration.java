// Plain stand-in for Minecraft's TreeConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.featuresize.FeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;

public record TreeConfiguration(BlockStateProvider trunkProvider, TrunkPlacer trunkPlacer, BlockStateProvider foliageProvider,
        FoliagePlacer foliagePlacer, FeatureSize minimumSize, boolean ignoreVines, BlockStateProvider dirtProvider, List<?> decorators,
        boolean forceDirt) implements FeatureConfiguration {
    /**
     * Builder sets only ignoreVines; Minecraft's also sets dirt, decorators and forceDirt, and its
     * config has an optional root placer this record lacks.
     */
    public static class TreeConfigurationBuilder {
        private TreeConfiguration config;

        public TreeConfigurationBuilder(BlockStateProvider trunkProvider, TrunkPlacer trunkPlacer, BlockStateProvider foliageProvider,
                FoliagePlacer foliagePlacer, FeatureSize minimumSize) {
            config = new TreeConfiguration(trunkProvider, trunkPlacer, foliageProvider, foliagePlacer, minimumSize, false,
                    BlockStateProvider.simple(Blocks.DIRT), List.of(), false);
        }

        public TreeConfigurationBuilder ignoreVines() {
            config = new TreeConfiguration(config.trunkProvider, config.trunkPlacer, config.foliageProvider, config.foliagePlacer, config.minimumSize, true,
                    config.dirtProvider, config.decorators, config.forceDirt);
            return this;
        }

        public TreeConfiguration build() {
            return config;
        }
    }
}
