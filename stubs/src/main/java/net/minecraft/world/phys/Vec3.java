// Plain stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double x, y, z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vec3 upFromBottomCenterOf(Vec3i pos, double up) { return new Vec3(pos.getX() + 0.5, pos.getY() + up, pos.getZ() + 0.5); }

    public double x() { return x; }
    public double y() { return y; }
    public double z() { return z; }
    public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
    public Vec3 normalize() {
        double d = Math.sqrt(x * x + y * y + z * z);
        return d < 1.0E-4 ? ZERO : new Vec3(x / d, y / d, z / d);
    }

    /**
     * Uses exact Math.cos and Math.sin, while Minecraft's yRot uses Mth's table-based float sine
     * and cosine.
     */
    public Vec3 yRot(float angle) {
        double c = Math.cos(angle), s = Math.sin(angle);
        return new Vec3(x * c + z * s, y, z * c - x * s);
    }
}
