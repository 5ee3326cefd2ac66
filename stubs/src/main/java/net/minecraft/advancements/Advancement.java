// Plain stand-in for Minecraft's Advancement.
package net.minecraft.advancements;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
import javax.annotation.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.chat.contents.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.data.*;

public record Advancement(@Nullable ResourceLocation parent, @Nullable JsonObject display, @Nullable AdvancementRewards rewards,
        Map<String, Criterion<?>> criteria, AdvancementRequirements requirements) {
    public JsonObject toJson() {
        JsonObject criteriaJson = new JsonObject();
        criteria.forEach((name, criterion) -> criteriaJson.add(name, criterion.toJson()));
        JsonArray requirementsJson = new JsonArray();
        requirements.requirements().forEach(names -> requirementsJson.add(StandInJson.arr(names)));
        return StandInJson.obj("parent", parent, "display", display, "criteria", criteriaJson, "requirements", requirementsJson,
                "rewards", rewards == null ? null : rewards.toJson());
    }

    public static class Builder {
        private ResourceLocation parent;
        private JsonObject display;
        private AdvancementRewards rewards;
        private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        private AdvancementRequirements requirements;
        private AdvancementRequirements.Strategy strategy = AdvancementRequirements.Strategy.AND;

        public static Builder advancement() { return new Builder(); }

        public static Builder recipeAdvancement() { return new Builder(); }

        public Builder parent(AdvancementHolder parent) { return parent(parent.id()); }

        public Builder parent(ResourceLocation parent) {
            this.parent = parent;
            return this;
        }

        public Builder display(ItemLike icon, Component title, Component description, @Nullable ResourceLocation background,
                AdvancementType type, boolean showToast, boolean announceChat, boolean hidden) {
            return display(new ItemStack(icon.asItem()), title, description, background, type, showToast, announceChat, hidden);
        }

        public Builder display(ItemStack icon, Component title, Component description, @Nullable ResourceLocation background,
                AdvancementType type, boolean showToast, boolean announceChat, boolean hidden) {
            display = StandInJson.obj("icon", ItemStack.CODEC.encodeStart(JsonOps.INSTANCE, icon).getOrThrow(), "title", text(title),
                    "description", text(description), "background", background, "frame", type.name().toLowerCase(Locale.ROOT),
                    "show_toast", showToast, "announce_to_chat", announceChat, "hidden", hidden);
            return this;
        }

        /**
         * Only a translatable component's key is kept, or else its plain string, so translation
         * arguments and styling are dropped, unlike Minecraft, which serializes the whole
         * component.
         */
        private static JsonObject text(Component c) {
            return c.getContents() instanceof TranslatableContents t ? StandInJson.obj("translate", t.getKey()) : StandInJson.obj("text", c.getString());
        }

        public Builder rewards(AdvancementRewards.Builder rewards) {
            this.rewards = rewards.build();
            return this;
        }

        public Builder addCriterion(String name, Criterion<?> criterion) {
            criteria.put(name, criterion);
            return this;
        }

        /** Given requirements win over a strategy; a strategy is applied at build() to the criteria present then. */
        public Builder requirements(AdvancementRequirements requirements) {
            this.requirements = requirements;
            return this;
        }

        public Builder requirements(AdvancementRequirements.Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public AdvancementHolder build(ResourceLocation id) {
            AdvancementRequirements req = requirements != null ? requirements : strategy.create(criteria.keySet());
            return new AdvancementHolder(id, new Advancement(parent, display, rewards, new LinkedHashMap<>(criteria), req));
        }

        public AdvancementHolder save(Consumer<AdvancementHolder> saver, ResourceLocation id, ExistingFileHelper existingFileHelper) {
            AdvancementHolder holder = build(id);
            saver.accept(holder);
            return holder;
        }
    }
}
