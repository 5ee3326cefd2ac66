// Plain stand-in for Minecraft's Feature: a kind of world feature; the vanilla ones are in BuiltInRegistries.FEATURE.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.feature.configurations.*;

public class Feature<FC extends FeatureConfiguration> {
    public static final Feature<TreeConfiguration> TREE = Registry.register(BuiltInRegistries.FEATURE, "tree", new TreeFeature());
    public static final Feature<OreConfiguration> ORE = Registry.register(BuiltInRegistries.FEATURE, "ore", new Feature<>(null)),
            SCATTERED_ORE = Registry.register(BuiltInRegistries.FEATURE, "scattered_ore", new Feature<>(null));

    public Feature(Codec<FC> codec) {
    }

    /** Ores run in terrain generation only, which the stand-in has not. */
    public boolean place(FeaturePlaceContext<FC> context) {
        return false;
    }
}
