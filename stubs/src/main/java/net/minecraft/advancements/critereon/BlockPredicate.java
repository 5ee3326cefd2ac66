// Plain stand-in for Minecraft's BlockPredicate.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;

public record BlockPredicate(Optional<HolderSet<Block>> blocks, Optional<StatePropertiesPredicate> properties, Optional<NbtPredicate> nbt) {
    public JsonObject toJson() {
        // A present NBT predicate is written as an empty object, unlike Minecraft, which writes
        // its tag.
        return StandInJson.obj("blocks", blocks.map(StandInJson::ids).orElse(null),
                "state", properties.map(StatePropertiesPredicate::toJson).orElse(null), "nbt", nbt.map(n -> new JsonObject()).orElse(null));
    }

    public static class Builder {
        private Optional<HolderSet<Block>> blocks = Optional.empty();

        public static Builder block() { return new Builder(); }

        public Builder of(Block... blocks) {
            this.blocks = Optional.of(HolderSet.direct(Arrays.stream(blocks).map(BuiltInRegistries.BLOCK::wrapAsHolder).toList()));
            return this;
        }

        public BlockPredicate build() { return new BlockPredicate(blocks, Optional.empty(), Optional.empty()); }
    }
}
