// Plain stand-in for Minecraft's TreeFeature: a trunk column with a round blob of foliage at its top.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class TreeFeature extends Feature<TreeConfiguration> {
    public TreeFeature() {
        super(null);
    }

    public boolean place(FeaturePlaceContext<TreeConfiguration> context) {
        TreeConfiguration config = context.config();
        int height = config.trunkPlacer().getTreeHeight(context.random()), r = Math.max(1, config.foliagePlacer().radius.sample(context.random()));
        for (int y = 0; y < height; y++)
            context.level().setBlock(context.origin().above(y), config.trunkProvider().getState(context.random(), context.origin().above(y)), 3);
        BlockPos top = context.origin().above(height - 1);
        for (int x = -r; x <= r; x++)
            for (int y = -r; y <= r; y++)
                for (int z = -r; z <= r; z++) {
                    BlockPos pos = top.offset(x, y, z);
                    if (x * x + y * y + z * z <= r * r + 1 && context.level().getBlockState(pos).isAir())
                        context.level().setBlock(pos, config.foliageProvider().getState(context.random(), pos), 3);
                }
        // Always true here, whereas Minecraft's TreeFeature returns false when the free height is
        // too small for the tree.
        return true;
    }
}
