/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.github.privivik.easy_farming.worldgen.biomes;

public class OrchardBiome{
}
