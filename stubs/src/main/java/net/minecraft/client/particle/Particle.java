// Plain stand-in for Minecraft's Particle: position, motion, gravity, age and lifetime; tick moves and ages it (state public so a run can read it).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final ClientLevel level;
    protected final RandomSource random = RandomSource.create();
    public double x, y, z, xo, yo, zo, xd, yd, zd;
    public int age, lifetime;
    public float gravity, friction = 0.98F, alpha = 1.0F, bbWidth = 0.6F, bbHeight = 1.8F;
    protected boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        this.x = xo = x;
        this.y = yo = y;
        this.z = zo = z;
        this.lifetime = (int) (4.0F / (random.nextFloat() * 0.9F + 0.1F));
    }

    /**
     * Keeps the given speed as is; the game's constructor adds random jitter, rescales it and
     * pushes it upward.
     */
    protected Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this(level, x, y, z);
        this.xd = xSpeed;
        this.yd = ySpeed;
        this.zd = zSpeed;
    }

    public Particle scale(float scale) {
        setSize(0.2F * scale, 0.2F * scale);
        return this;
    }

    protected void setSize(float width, float height) {
        bbWidth = width;
        bbHeight = height;
    }

    protected void setAlpha(float alpha) { this.alpha = alpha; }

    public void tick() {
        xo = x;
        yo = y;
        zo = z;
        if (age++ >= lifetime) {
            remove();
            return;
        }
        yd -= 0.04 * gravity;
        move(xd, yd, zd);
        // The game also slows sideways motion on the ground, which nothing here tracks.
        xd *= friction;
        yd *= friction;
        zd *= friction;
    }

    /** Moves by the given distance (no collision with blocks here). */
    public void move(double dx, double dy, double dz) {
        x += dx;
        y += dy;
        z += dz;
    }

    public void remove() { removed = true; }
    public boolean isAlive() { return !removed; }

    public abstract ParticleRenderType getRenderType();
}
