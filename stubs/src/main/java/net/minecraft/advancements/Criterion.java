// Plain stand-in for Minecraft's Criterion.
package net.minecraft.advancements;

import com.google.gson.*;
import net.minecraft.world.item.crafting.*;

/**
 * The trigger is an id string here, unlike Minecraft's CriterionTrigger object.
 */
public record Criterion<T extends CriterionTriggerInstance>(String trigger, T triggerInstance) {
    public JsonObject toJson() { return StandInJson.obj("trigger", trigger, "conditions", triggerInstance.conditions()); }
}
