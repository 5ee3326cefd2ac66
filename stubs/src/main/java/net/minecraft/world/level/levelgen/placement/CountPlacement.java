// Plain stand-in for Minecraft's CountPlacement.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.util.valueproviders.*;

public record CountPlacement(IntProvider count) implements PlacementModifier {
    public static CountPlacement of(int count) { return new CountPlacement(ConstantInt.of(count)); }
}
