// Plain stand-in for Minecraft's StructurePoolElement: a single template by id.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.function.Function;

public interface StructurePoolElement {
    static Function<StructureTemplatePool.Projection, StructurePoolElement> single(String location) {
        return projection -> new Single(location, projection);
    }

    record Single(String location, StructureTemplatePool.Projection projection) implements StructurePoolElement {}
}
