// Plain stand-in for Minecraft's FenceGateBlock.
package net.minecraft.world.level.block;

public class FenceGateBlock extends HorizontalDirectionalBlock {
    public FenceGateBlock(Properties properties) { super(properties); }
}
