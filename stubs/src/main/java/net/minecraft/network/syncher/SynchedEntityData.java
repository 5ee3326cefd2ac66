// Plain stand-in for Minecraft's SynchedEntityData: nothing is synced.
package net.minecraft.network.syncher;

public class SynchedEntityData {
    public static class Builder {}
}
