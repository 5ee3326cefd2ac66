// Plain stand-in for Minecraft's LootContextParams.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

/**
 * Only four of Minecraft's parameters are declared here.
 */
public class LootContextParams {
    public static final LootContextParam<BlockState> BLOCK_STATE = new LootContextParam<>("block_state");
    public static final LootContextParam<ItemStack> TOOL = new LootContextParam<>("tool");
    public static final LootContextParam<Entity> ATTACKING_ENTITY = new LootContextParam<>("attacking_entity");
    public static final LootContextParam<Vec3> ORIGIN = new LootContextParam<>("origin");
}
