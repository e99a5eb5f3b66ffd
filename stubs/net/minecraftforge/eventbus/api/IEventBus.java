// Stand-in.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public <T> void addListener(Consumer<T> listener) {
        Class<?> eventType = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
        listeners.add(event -> { if (eventType.isInstance(event)) listener.accept((T) event); });
    }

    /**
     * Runs matching listeners in add order, with no priorities or cancellation.
     */
    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
