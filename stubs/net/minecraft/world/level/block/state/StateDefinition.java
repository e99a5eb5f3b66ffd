// Stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class StateDefinition {
    public static class Builder<O, S> {
        public final Map<BooleanProperty, Boolean> values = new HashMap<>();

        public Builder<O, S> add(BooleanProperty... properties) {
            // Repeats pass silently, whereas vanilla throws on a duplicate property name.
            for (BooleanProperty property : properties) values.put(property, false);
            return this;
        }
    }
}
