// Plain stand-in for Minecraft's SurfaceRules: rules and conditions as values, never applied.
package net.minecraft.world.level.levelgen;

import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.placement.CaveSurface;

public class SurfaceRules {
    /**
     * Empty marker interfaces here, never evaluated; in Minecraft each is a function from a
     * generation context to a surface rule or condition.
     */
    public interface RuleSource {}
    public interface ConditionSource {}

    record SequenceRuleSource(List<RuleSource> sequence) implements RuleSource {}
    record TestRuleSource(ConditionSource ifTrue, RuleSource thenRun) implements RuleSource {}
    record BlockRuleSource(BlockState resultState) implements RuleSource {}
    record NotConditionSource(ConditionSource invert) implements ConditionSource {}
    record YConditionSource(VerticalAnchor anchor, int surfaceDepthMultiplier, boolean addStoneDepth) implements ConditionSource {}
    record WaterConditionSource(int offset, int surfaceDepthMultiplier, boolean addStoneDepth) implements ConditionSource {}
    record StoneDepthCheck(int offset, boolean addSurfaceDepth, int secondaryDepthRange, CaveSurface surfaceType) implements ConditionSource {}
    record BiomeConditionSource(List<ResourceKey<Biome>> biomeIs) implements ConditionSource {}
    record AbovePreliminarySurface() implements ConditionSource {}

    /**
     * No rules gives an empty sequence here, whereas Minecraft throws IllegalArgumentException.
     */
    public static RuleSource sequence(RuleSource... rules) { return new SequenceRuleSource(List.of(rules)); }
    public static RuleSource ifTrue(ConditionSource test, RuleSource rule) { return new TestRuleSource(test, rule); }
    public static RuleSource state(BlockState state) { return new BlockRuleSource(state); }
    public static ConditionSource not(ConditionSource test) { return new NotConditionSource(test); }
    public static ConditionSource yBlockCheck(VerticalAnchor anchor, int multiplier) { return new YConditionSource(anchor, multiplier, false); }
    public static ConditionSource yStartCheck(VerticalAnchor anchor, int multiplier) { return new YConditionSource(anchor, multiplier, true); }
    public static ConditionSource waterStartCheck(int offset, int multiplier) { return new WaterConditionSource(offset, multiplier, true); }
    public static ConditionSource stoneDepthCheck(int offset, boolean addDepth, CaveSurface surface) { return new StoneDepthCheck(offset, addDepth, 0, surface); }
    public static ConditionSource abovePreliminarySurface() { return new AbovePreliminarySurface(); }

    @SafeVarargs
    public static ConditionSource isBiome(ResourceKey<Biome>... biomes) { return new BiomeConditionSource(List.of(biomes)); }
}
