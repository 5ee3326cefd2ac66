// Plain stand-in for Minecraft's Entity: type, level, position, rotation, removal, a few flags.
package net.minecraft.world.entity;

import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private Level level;
    private double x, y, z;
    private float yRot, xRot;
    private boolean noGravity, shiftKeyDown;
    @Nullable private RemovalReason removalReason;
    @Nullable private Entity vehicle;
    private final RandomSource random = RandomSource.create();
    public int invulnerableTime;

    /**
     * The type argument is dropped here; Minecraft keeps it for getType.
     */
    public Entity(EntityType<?> type, Level level) {
        this.level = level;
    }

    public Level level() { return level; }
    @Nullable public MinecraftServer getServer() { return level.getServer(); }
    public RandomSource getRandom() { return random; }
    public DamageSources damageSources() { return new DamageSources(level.registryAccess()); }
    /**
     * Empty here; Minecraft's runs baseTick (fire, portals, fluids).
     */
    public void tick() {}
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    protected void readAdditionalSaveData(CompoundTag tag) {}
    protected void addAdditionalSaveData(CompoundTag tag) {}
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    /**
     * Always succeeds and links no passenger; Minecraft checks first and updates the vehicle's
     * passengers.
     */
    public boolean startRiding(Entity vehicle) { this.vehicle = vehicle; return true; }
    @Nullable public Entity getVehicle() { return vehicle; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public double distanceToSqr(double px, double py, double pz) { return (x - px) * (x - px) + (y - py) * (y - py) + (z - pz) * (z - pz); }
    public void setRot(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public Direction getDirection() { return new Direction[]{Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[(int) Math.floor(yRot / 90 + 0.5) & 3]; }

    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    public boolean isNoGravity() { return noGravity; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    /**
     * Mirrors the shift flag; Minecraft checks the crouching pose instead.
     */
    public boolean isCrouching() { return shiftKeyDown; }
    // Whether a player's aim can land on it, and so use it; most entities say no.
    public boolean isPickable() { return false; }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) { return false; }
    /**
     * Ignored here; Minecraft sends the event to listeners in the level.
     */
    public void gameEvent(Holder<GameEvent> event) {}
    public void remove(RemovalReason reason) { removalReason = reason; }
    public void discard() { remove(RemovalReason.DISCARDED); }
    public boolean isRemoved() { return removalReason != null; }

    // An absolute move; another level takes the entity into its entity list.
    public boolean teleportTo(ServerLevel to, double x, double y, double z, Set<RelativeMovement> relative, float yRot, float xRot) {
        if (to != level) {
            level.removeEntity(this);
            (level = to).addFreshEntity(this);
        }
        setPos(x, y, z);
        setRot(yRot, xRot);
        return true;
    }

    public enum RemovalReason { KILLED, DISCARDED }
}
