// Plain stand-in for Minecraft's Climate.
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;
import java.util.List;

public class Climate {
    public static ParameterPoint parameters(float temperature, float humidity, float continentalness, float erosion, float depth,
            float weirdness, float offset) {
        return new ParameterPoint(Parameter.point(temperature), Parameter.point(humidity), Parameter.point(continentalness),
                Parameter.point(erosion), Parameter.point(depth), Parameter.point(weirdness), (long) (offset * 10000));
    }

    public record Parameter(long min, long max) {
        public static Parameter point(float value) { return span(value, value); }
        /**
         * No min-above-max check, unlike Minecraft.
         */
        public static Parameter span(float min, float max) { return new Parameter((long) (min * 10000), (long) (max * 10000)); }
    }

    public record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion,
            Parameter depth, Parameter weirdness, long offset) {}

    public record ParameterList<T>(List<Pair<ParameterPoint, T>> values) {}

    /**
     * Empty here, with none of Minecraft's noise fields.
     */
    public interface Sampler {}
}
