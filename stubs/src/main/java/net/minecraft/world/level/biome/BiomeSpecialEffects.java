// Plain stand-in for Minecraft's BiomeSpecialEffects: colours and music; unset colours keep the overworld's.
package net.minecraft.world.level.biome;

import java.util.Optional;
import net.minecraft.sounds.Music;

public record BiomeSpecialEffects(int fogColor, int waterColor, int waterFogColor, int skyColor, Optional<Integer> foliageColorOverride,
        Optional<Integer> grassColorOverride, Optional<Music> backgroundMusic) {
    public int getWaterColor() { return waterColor; }
    public Optional<Integer> getFoliageColorOverride() { return foliageColorOverride; }

    public static class Builder {
        /**
         * Minecraft's builder has no such defaults and throws when one of these four colours is
         * left unset.
         */
        private int fogColor = 0xC0D8FF, waterColor = 0x3F76E4, waterFogColor = 0x050533, skyColor = 0x78A7FF;
        private Optional<Integer> foliage = Optional.empty(), grass = Optional.empty();
        private Optional<Music> music = Optional.empty();

        public Builder fogColor(int color) { fogColor = color; return this; }
        public Builder waterColor(int color) { waterColor = color; return this; }
        public Builder waterFogColor(int color) { waterFogColor = color; return this; }
        public Builder skyColor(int color) { skyColor = color; return this; }
        public Builder foliageColorOverride(int color) { foliage = Optional.of(color); return this; }
        public Builder grassColorOverride(int color) { grass = Optional.of(color); return this; }
        public Builder backgroundMusic(Music value) { music = Optional.ofNullable(value); return this; }
        public BiomeSpecialEffects build() { return new BiomeSpecialEffects(fogColor, waterColor, waterFogColor, skyColor, foliage, grass, music); }
    }
}
