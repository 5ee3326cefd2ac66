// Plain stand-in for Minecraft's CriterionTriggerInstance.
package net.minecraft.advancements;

import com.google.gson.*;

public interface CriterionTriggerInstance {
    JsonObject conditions();
}
