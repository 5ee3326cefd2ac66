// Plain stand-in for Minecraft's Biome.
package net.minecraft.world.level.biome;

public record Biome(boolean hasPrecipitation, float temperature, float downfall, BiomeSpecialEffects effects,
        BiomeGenerationSettings generationSettings, MobSpawnSettings mobSettings) {
    /**
     * Without an override this gives a fixed colour; Minecraft computes one from temperature and
     * downfall.
     */
    public int getFoliageColor() { return effects.getFoliageColorOverride().orElse(0x48B518); }
    public int getWaterColor() { return effects.getWaterColor(); }

    public static class BiomeBuilder {
        private boolean hasPrecipitation;
        private float temperature, downfall;
        private BiomeSpecialEffects effects;
        private BiomeGenerationSettings generationSettings;
        private MobSpawnSettings mobSettings;

        public BiomeBuilder hasPrecipitation(boolean value) { hasPrecipitation = value; return this; }
        public BiomeBuilder temperature(float value) { temperature = value; return this; }
        public BiomeBuilder downfall(float value) { downfall = value; return this; }
        public BiomeBuilder specialEffects(BiomeSpecialEffects value) { effects = value; return this; }
        public BiomeBuilder generationSettings(BiomeGenerationSettings value) { generationSettings = value; return this; }
        public BiomeBuilder mobSpawnSettings(MobSpawnSettings value) { mobSettings = value; return this; }
        /**
         * Unset parts stay null; Minecraft's build throws instead.
         */
        public Biome build() { return new Biome(hasPrecipitation, temperature, downfall, effects, generationSettings, mobSettings); }
    }
}
