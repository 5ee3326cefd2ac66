// Plain stand-in for Minecraft's ChorusPlantBlock.
package net.minecraft.world.level.block;

public class ChorusPlantBlock extends Block {
    public ChorusPlantBlock(Properties properties) { super(properties); }
}
