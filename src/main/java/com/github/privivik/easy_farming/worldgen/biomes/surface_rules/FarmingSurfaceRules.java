/*
 * Builds the surface rule tree for the farming biomes as one nested sequence, where the first rule
 * that yields a block decides each position, so rule order sets priority. From the surface down,
 * it places fully grown crops on dry top blocks in the wheat, carrot and potato biomes. Below them
 * come farmland or red sand, then red sandstone or mud, then muddy mangrove roots along floors and
 * cave ceilings. Under those lie height bands of deepslate, stone, dirt and packed mud measured
 * from the world bottom, while the small helpers wrap blocks and conditions into rule sources.
 */
package com.github.privivik.easy_farming.worldgen.biomes.surface_rules;

import com.github.privivik.easy_farming.worldgen.biomes.FarmingBiomes;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.CaveSurface;

/**
 * Holds only static builders; makeRules is the one public method, and each helper returns a new
 * rule source per call.
 */
public class FarmingSurfaceRules
{
    /**
     * Rules are tried top to bottom and the first child of a sequence that yields a block wins, so
     * the depth rules must come before the height bands or surface positions would receive
     * deepslate, stone, dirt or packed mud. The yBlockCheck(aboveBottom(0), 0) guards pass for
     * every block at or above the bottom, which makes the bands stack. With a bottom at Y 0 and
     * surface depth 0, Y 0 to 2 gets bedrock, 3 to 33 deepslate, 34 to 63 stone, 64 to 69 dirt and
     * 70 to 107 packed mud. Each upper bound except bedrock's shifts up by the column's surface
     * depth.
     */
    public static SurfaceRules.RuleSource makeRules()
    {
        // On the top floor block above the preliminary surface, a position passing the water check
        // gets a crop at CropBlock.MAX_AGE chosen by biome. In any other biome that inner sequence
        // yields nothing, and the depth-1 rule, which also covers the top block, turns it into
        // farmland. A top block failing the water check skips the crop rule and becomes red sand.
        // Deeper floor positions within the offset-3 check, widened by surface depth, get mud when
        // the water check passes and red sandstone when it fails, so that rule fills every
        // position it covers. Ceiling blocks within the depth-2 check get muddy mangrove roots.
        return
                SurfaceRules.sequence(
                        SurfaceRules.sequence(
                                SurfaceRules.sequence(
                                        //bedrock (bottom 3 layers)
                                        SurfaceRules.ifTrue(SurfaceRules.yBlockCheck(VerticalAnchor.aboveBottom(0), 0),
                                                SurfaceRules.ifTrue(SurfaceRules.not(SurfaceRules.yBlockCheck(VerticalAnchor.aboveBottom(3), 0)), makeStateRule(Blocks.BEDROCK))),
                                        // top block (return fully grown crops)
                                        SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(0, false, CaveSurface.FLOOR),
                                                SurfaceRules.ifTrue(SurfaceRules.abovePreliminarySurface(),
                                                        SurfaceRules.ifTrue(SurfaceRules.waterStartCheck(0, 0),
                                                                SurfaceRules.sequence(
                                                                        SurfaceRules.ifTrue(
                                                                                SurfaceRules.isBiome(FarmingBiomes.WHEAT_BIOME),
                                                                                SurfaceRules.state(Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE, CropBlock.MAX_AGE))
                                                                        ),
                                                                        SurfaceRules.ifTrue(
                                                                                SurfaceRules.isBiome(FarmingBiomes.CARROT_BIOME),
                                                                                SurfaceRules.state(Blocks.CARROTS.defaultBlockState().setValue(CropBlock.AGE, CropBlock.MAX_AGE))
                                                                        ),
                                                                        SurfaceRules.ifTrue(
                                                                                SurfaceRules.isBiome(FarmingBiomes.POTATO_BIOME),
                                                                                SurfaceRules.state(Blocks.POTATOES.defaultBlockState().setValue(CropBlock.AGE, CropBlock.MAX_AGE))
                                                                        )))

                                        )),
                                //below the crops (return farmland, or red sand where the water check fails)
                                SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(1, false, CaveSurface.FLOOR),
                                        SurfaceRules.ifTrue(SurfaceRules.abovePreliminarySurface(),
                                            SurfaceRules.sequence(
                                                SurfaceRules.ifTrue(SurfaceRules.waterStartCheck(0,0), makeStateRule(Blocks.FARMLAND)),
                                                SurfaceRules.ifTrue(SurfaceRules.not(SurfaceRules.waterStartCheck(0,0)), makeStateRule(Blocks.RED_SAND))
                                            )
                                        )
                                ),
                                //under top block (return sandstone/mud)
                                SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(3, true, CaveSurface.FLOOR),
                                        SurfaceRules.sequence(
                                                SurfaceRules.ifTrue(SurfaceRules.not(SurfaceRules.waterStartCheck(0,0)), makeStateRule(Blocks.RED_SANDSTONE)),
                                                SurfaceRules.ifTrue(SurfaceRules.waterStartCheck(0,0), makeStateRule(Blocks.MUD))
                                        )
                                ),
                                // (return mangrove roots)
                                SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(2, false, CaveSurface.FLOOR),
                                        makeStateRule(Blocks.MUDDY_MANGROVE_ROOTS)
                                ),
                                SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(2, false, CaveSurface.CEILING),
                                        makeStateRule(Blocks.MUDDY_MANGROVE_ROOTS)
                                ),
                                // deepslate up to 34 above bottom
                                SurfaceRules.ifTrue(SurfaceRules.yBlockCheck(VerticalAnchor.aboveBottom(0), 0),
                                        SurfaceRules.ifTrue(SurfaceRules.not(SurfaceRules.yBlockCheck(VerticalAnchor.aboveBottom(34), 1)), makeStateRule(Blocks.DEEPSLATE))
                                ),
                                // stone up to 64 above bottom
                                SurfaceRules.ifTrue(SurfaceRules.yBlockCheck(VerticalAnchor.aboveBottom(0), 0),
                                        SurfaceRules.ifTrue(SurfaceRules.not(SurfaceRules.yBlockCheck(VerticalAnchor.aboveBottom(64), 1)), makeStateRule(Blocks.STONE))
                                ),
                                // dirt up to 70 above bottom
                                SurfaceRules.ifTrue(SurfaceRules.yBlockCheck(VerticalAnchor.aboveBottom(0), 0),
                                        SurfaceRules.ifTrue(SurfaceRules.not(SurfaceRules.yBlockCheck(VerticalAnchor.aboveBottom(70), 1)), makeStateRule(Blocks.DIRT))
                                ),
                                // packed mud up to 108 above bottom
                                SurfaceRules.ifTrue(SurfaceRules.yBlockCheck(VerticalAnchor.aboveBottom(0), 0),
                                        SurfaceRules.ifTrue(SurfaceRules.not(SurfaceRules.yBlockCheck(VerticalAnchor.aboveBottom(108), 1)), makeStateRule(Blocks.PACKED_MUD))
                                )
                                )

                        )
                );
    }

    /**
     * Uses the block's default state, so a crop placed through it would not be fully grown; the
     * crop rules set AGE themselves instead.
     */
    private static SurfaceRules.RuleSource makeStateRule(Block block)
    {
        return SurfaceRules.state(block.defaultBlockState());
    }

    /**
     * Places fillMaterial from bottom, raised by surface depth times noiseAmplitudeScaleLower, up
     * to but not including top under a yStartCheck scaled by noiseAmplitudeScaleUpper; passing 0
     * as the lower scale keeps the lower edge flat at bottom.
     */
    private static SurfaceRules.RuleSource terrainFill(VerticalAnchor bottom, VerticalAnchor top, int noiseAmplitudeScaleLower, int noiseAmplitudeScaleUpper, BlockState fillMaterial)
    {
        return SurfaceRules.ifTrue(
                SurfaceRules.yBlockCheck(bottom, noiseAmplitudeScaleLower),
                SurfaceRules.ifTrue(
                        SurfaceRules.not(SurfaceRules.yStartCheck(top, noiseAmplitudeScaleUpper)),
                        SurfaceRules.state(fillMaterial)
                )
        );
    }

    private static SurfaceRules.RuleSource ifFalse(SurfaceRules.ConditionSource condition, SurfaceRules.RuleSource toDoIfFalse)
    {
        return SurfaceRules.ifTrue(SurfaceRules.not(condition), toDoIfFalse);
    }
}
