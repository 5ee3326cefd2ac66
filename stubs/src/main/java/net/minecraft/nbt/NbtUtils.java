// Plain stand-in for Minecraft's NbtUtils: block states to and from {Name, Properties} tags.
package net.minecraft.nbt;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

@SuppressWarnings("unchecked")
public class NbtUtils {
    /** Air when the block is unknown; properties it does not have are ignored. */
    public static BlockState readBlockState(HolderGetter<Block> blocks, CompoundTag tag) {
        ResourceLocation id = ResourceLocation.tryParse(tag.getString("Name"));
        Block block = id == null ? Blocks.AIR : blocks.get(ResourceKey.create(Registries.BLOCK, id)).map(h -> h.value()).orElse(Blocks.AIR);
        BlockState state = block.defaultBlockState();
        CompoundTag properties = tag.getCompound("Properties");
        for (String name : properties.getAllKeys()) {
            Property<?> property = block.getStateDefinition().getProperty(name);
            if (property != null) state = with(state, property, properties.getString(name));
        }
        return state;
    }

    private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> property, String value) {
        // A value the property does not accept leaves the state unchanged without a log line,
        // while the game logs a warning.
        return property.getValue(value).map(v -> state.setValue(property, v)).orElse(state);
    }

    private static <T extends Comparable<T>> String name(Property<T> property, Comparable<?> value) { return property.getName((T) value); }

    public static CompoundTag writeBlockState(BlockState state) {
        CompoundTag tag = new CompoundTag();
        CompoundTag properties = new CompoundTag();
        tag.putString("Name", BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString());
        state.getValues().forEach((property, value) -> properties.putString(property.getName(), name(property, value)));
        if (!properties.isEmpty()) tag.put("Properties", properties);
        return tag;
    }
}
