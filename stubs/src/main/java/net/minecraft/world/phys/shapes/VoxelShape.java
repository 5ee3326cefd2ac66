// Plain stand-in for Minecraft's VoxelShape.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.*;
import org.jetbrains.annotations.*;

public final class VoxelShape {
    private final @Nullable AABB box;

    VoxelShape(@Nullable AABB box) { this.box = box; }

    /**
     * A zero-volume box still counts as not empty here, unlike Minecraft.
     */
    public boolean isEmpty() { return box == null; }
}
