// Plain stand-in for Minecraft's LeavesBlock: leaves do not decay here.
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
    public LeavesBlock(Properties properties) { super(properties); }
}
