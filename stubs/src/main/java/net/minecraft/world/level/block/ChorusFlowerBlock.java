// Plain stand-in for Minecraft's ChorusFlowerBlock.
package net.minecraft.world.level.block;

public class ChorusFlowerBlock extends Block {
    public ChorusFlowerBlock(Properties properties) { super(properties); }
}
