// Plain stand-in for Minecraft's StructurePoolElement: a single template by id.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;

public interface StructurePoolElement {
    static Function<StructureTemplatePool.Projection, StructurePoolElement> single(String location) {
        return projection -> new Single(location, ResourceLocation.withDefaultNamespace("empty"), projection);
    }

    /** processors: the processor list's id, the empty one. */
    record Single(String location, ResourceLocation processors, StructureTemplatePool.Projection projection) implements StructurePoolElement {}
}
