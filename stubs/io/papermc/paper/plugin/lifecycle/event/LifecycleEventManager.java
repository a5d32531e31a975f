package io.papermc.paper.plugin.lifecycle.event;

import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;

import java.util.function.Consumer;

/** Stand-in for Paper's lifecycle event manager. */
public interface LifecycleEventManager<O> {

    /**
     * Unlike Paper's, this handler receives a LifecycleEvents constant rather than an event
     * object.
     */
    void registerEventHandler(LifecycleEvents event, Consumer<LifecycleEvents> handler);
}
