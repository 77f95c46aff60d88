/*
 * Dagger factory with one shared instance whose get() builds a new EventBus, with its own separate
 * bus, on every call.
 */
package com.alretia.jpm.utils;

import dagger.internal.Factory;

public final class EventBusFactory implements Factory<EventBus> {

    private static final EventBusFactory INSTANCE = new EventBusFactory();

    public static EventBusFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public EventBus get() {
        return new EventBus();
    }
}
