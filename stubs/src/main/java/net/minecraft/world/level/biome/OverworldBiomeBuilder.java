// Plain stand-in for Minecraft's OverworldBiomeBuilder: the spawn target only.
package net.minecraft.world.level.biome;

import java.util.List;
import net.minecraft.world.level.biome.Climate.*;

public class OverworldBiomeBuilder {
    public List<ParameterPoint> spawnTarget() {
        Parameter full = Parameter.span(-1, 1), inland = Parameter.span(-0.11F, 1);
        return List.of(new ParameterPoint(full, full, inland, full, Parameter.point(0), Parameter.span(-1, -0.16F), 0),
                new ParameterPoint(full, full, inland, full, Parameter.point(0), Parameter.span(0.16F, 1), 0));
    }
}
