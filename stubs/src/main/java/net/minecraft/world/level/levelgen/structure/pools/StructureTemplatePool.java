// Plain stand-in for Minecraft's StructureTemplatePool: its fallback pool and weighted elements.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import java.util.function.Function;
import net.minecraft.core.Holder;

public class StructureTemplatePool {
    private final Holder<StructureTemplatePool> fallback;
    private final List<Pair<StructurePoolElement, Integer>> elements;

    public StructureTemplatePool(Holder<StructureTemplatePool> fallback,
                                 List<Pair<Function<Projection, ? extends StructurePoolElement>, Integer>> rawTemplates, Projection projection) {
        this.fallback = fallback;
        // Keeps element-weight pairs only; Minecraft also lists each element weight times for
        // sampling.
        this.elements = rawTemplates.stream().map(p -> Pair.of((StructurePoolElement) p.getFirst().apply(projection), p.getSecond())).toList();
    }

    public enum Projection { RIGID, TERRAIN_MATCHING }
}
