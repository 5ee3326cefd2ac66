package com.github.privivik.easy_farming.datagen.worldgen.biomes.surface_rules;

import com.github.privivik.easy_farming.datagen.worldgen.biomes.FarmingBiomes;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.CaveSurface;

import static net.minecraft.world.level.levelgen.SurfaceRules.*;
import static net.minecraft.world.level.levelgen.VerticalAnchor.aboveBottom;

@SuppressWarnings("deprecation")
public class FarmingSurfaceRules {
    //these are the heights where each of the block change occurs from bottom to top
    public static int DEEPSLATE_HEIGHT = 34;
    /**
     * These are offsets above the world bottom, not absolute Y. Each layer takes the band up to
     * its own height because earlier rules win, so the values must stay ascending. They are read
     * only while makeRules runs.
     */
    public static int STONE_HEIGHT = 64;
    public static int DIRT_HEIGHT = 70;
    public static int PACKED_MUD_HEIGHT = 108;


    /**
     * A sequence uses the first rule that yields a block, so the order sets priority: bedrock,
     * then surface blocks, then cave ceilings, then the height layers. Bedrock fills exactly the
     * lowest three layers, with no noise. The water check holds at or above the water. The top
     * surface gets grass in the orchard above water, and red sand under water. Below that comes red
     * sandstone under water, or, above water, the mud that the sowing features plant on, down to 3
     * blocks plus surface depth. The height layers pass 1 as the noise scale, so their boundaries
     * vary with surface depth.
     */
    public static SurfaceRules.RuleSource makeRules(){
        return sequence(
                sequence(
                        sequence(
                                ifTrue(yBlockCheck(aboveBottom(0), 0), ifTrue(not(yBlockCheck(aboveBottom(3), 0)), state(Blocks.BEDROCK.defaultBlockState()))),
                                ifTrue(stoneDepthCheck(0, false, CaveSurface.FLOOR), ifTrue(abovePreliminarySurface(), ifTrue(waterStartCheck(0, 0), ifTrue(isBiome(FarmingBiomes.ORCHARD_BIOME), state(Blocks.GRASS_BLOCK.defaultBlockState()))))),
                                ifTrue(stoneDepthCheck(1, false, CaveSurface.FLOOR), ifTrue(abovePreliminarySurface(), sequence(ifTrue(not(waterStartCheck(0, 0)), state(Blocks.RED_SAND.defaultBlockState()))))),
                                ifTrue(stoneDepthCheck(3, true, CaveSurface.FLOOR), sequence(ifTrue(not(waterStartCheck(0, 0)), state(Blocks.RED_SANDSTONE.defaultBlockState())), ifTrue(waterStartCheck(0, 0), state(Blocks.MUD.defaultBlockState())))),
                                ifTrue(stoneDepthCheck(2, false, CaveSurface.FLOOR), state(Blocks.MUDDY_MANGROVE_ROOTS.defaultBlockState())),
                                ifTrue(stoneDepthCheck(2, false, CaveSurface.CEILING), state(Blocks.MUDDY_MANGROVE_ROOTS.defaultBlockState())),
                                ifTrue(yBlockCheck(aboveBottom(0), 0), ifTrue(not(yBlockCheck(aboveBottom(DEEPSLATE_HEIGHT), 1)), state(Blocks.DEEPSLATE.defaultBlockState()))),
                                ifTrue(yBlockCheck(aboveBottom(0), 0), ifTrue(not(yBlockCheck(aboveBottom(STONE_HEIGHT), 1)), state(Blocks.STONE.defaultBlockState()))),
                                ifTrue(yBlockCheck(aboveBottom(0), 0), ifTrue(not(yBlockCheck(aboveBottom(DIRT_HEIGHT), 1)), state(Blocks.DIRT.defaultBlockState()))),
                                ifTrue(yBlockCheck(aboveBottom(0), 0), ifTrue(not(yBlockCheck(aboveBottom(PACKED_MUD_HEIGHT), 1)), state(Blocks.PACKED_MUD.defaultBlockState())))
                        )
                )
        );
    }


    //rule that places the default state of a block
    private static SurfaceRules.RuleSource makeStateRule(Block block) {
        return state(block.defaultBlockState());
    }

    //fills the given state between two heights
    private static SurfaceRules.RuleSource terrainFill(VerticalAnchor bottom, VerticalAnchor top, int noiseAmplitudeScaleLower, int noiseAmplitudeScaleUpper, BlockState fillMaterial) {
        // The two noise scales are separate. A scale of 0 gives a flat cut exactly at the anchor.
        return ifTrue(yBlockCheck(bottom, noiseAmplitudeScaleLower), ifTrue(not(yStartCheck(top, noiseAmplitudeScaleUpper)), state(fillMaterial)));
    }


    //opposite of "ifTrue"
    private static SurfaceRules.RuleSource ifFalse(SurfaceRules.ConditionSource condition, SurfaceRules.RuleSource toDoIfFalse) {
        return ifTrue(not(condition), toDoIfFalse);
    }
}
