/*
 * Wraps an Otto bus (a MainThreadBus) behind register, post and unregister; the varargs methods
 * skip null entries, so several events or subscribers can be passed at once.
 */
package com.alretia.jpm.utils;

import com.squareup.otto.Bus;

import javax.inject.Inject;

public final class EventBus {

    private final Bus bus = new MainThreadBus();

    @Inject
    public EventBus() {
    }

    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    public void post(Object... events) {
        for (Object event : events) if (event != null) bus.post(event);
    }

    public void unregister(Object... objects) {

        for (Object subscriber : objects) if (subscriber != null) bus.unregister(subscriber);
    }
}
