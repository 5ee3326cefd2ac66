// Plain stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.*;

public final class Shapes {
    private static final VoxelShape BLOCK = new VoxelShape(new AABB(0, 0, 0, 1, 1, 1));

    public static VoxelShape block() { return BLOCK; }
    /**
     * Unlike Minecraft, reversed min and max bounds are not rejected here.
     */
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(new AABB(x1, y1, z1, x2, y2, z2)); }
}
