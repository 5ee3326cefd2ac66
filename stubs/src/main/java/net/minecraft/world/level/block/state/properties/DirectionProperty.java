// Plain stand-in for Minecraft's DirectionProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import net.minecraft.core.*;

public class DirectionProperty extends Property<Direction> {
    private final List<Direction> values;

    protected DirectionProperty(String name, Direction... values) {
        super(name, Direction.class);
        this.values = List.of(values);
    }

    public static DirectionProperty create(String name, Direction... values) { return new DirectionProperty(name, values); }

    @Override public List<Direction> getPossibleValues() { return values; }

    @Override public String getName(Direction value) { return value.name().toLowerCase(Locale.ROOT); }
}
