// Plain stand-in for Minecraft's AdvancementRequirements.
package net.minecraft.advancements;

import java.util.*;

public record AdvancementRequirements(List<List<String>> requirements) {
    public static AdvancementRequirements allOf(Collection<String> names) { return new AdvancementRequirements(names.stream().map(List::of).toList()); }

    public static AdvancementRequirements anyOf(Collection<String> names) { return new AdvancementRequirements(List.of(List.copyOf(names))); }

    public interface Strategy {
        Strategy AND = AdvancementRequirements::allOf;
        Strategy OR = AdvancementRequirements::anyOf;

        AdvancementRequirements create(Collection<String> names);
    }
}
