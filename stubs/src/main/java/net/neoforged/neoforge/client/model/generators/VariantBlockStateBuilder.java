// Plain stand-in for NeoForge's VariantBlockStateBuilder.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class VariantBlockStateBuilder {
    private final Block block;
    final JsonObject variants = new JsonObject();

    VariantBlockStateBuilder(Block block) { this.block = block; }

    /** Keys like "age=3,stage=0"; one model, or a list of them. */
    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : block.getStateDefinition().getPossibleStates())
            setModels(state.getValues().entrySet().stream().map(e -> e.getKey().getName() + "=" + name(e.getKey(), e.getValue()))
                    .collect(Collectors.joining(",")), mapper.apply(state));
        return this;
    }

    void setModels(String key, ConfiguredModel... models) {
        // A repeated key overwrites the earlier models here, while NeoForge refuses to set a
        // state's models twice.
        variants.add(key, StandInJson.ids(Arrays.stream(models).map(m -> StandInJson.obj("model", m.model.getLocation())).toList()));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String name(Property<T> property, Comparable<?> value) { return property.getName((T) value); }
}
