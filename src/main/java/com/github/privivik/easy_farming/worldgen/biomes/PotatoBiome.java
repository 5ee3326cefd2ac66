/*
 * Declares an empty class; the potato biome itself is built by FarmingBiomes.
 */
package com.github.privivik.easy_farming.worldgen.biomes;

public class PotatoBiome {
}
