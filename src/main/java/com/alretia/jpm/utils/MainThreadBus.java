/*
 * Extends the Otto Bus so that register and post run on the main thread. Calls made there go
 * straight through. Calls from other threads are queued to the main looper and run later, after
 * the calling thread has moved on.
 */
package com.alretia.jpm.utils;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class MainThreadBus extends Bus {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainThreadBus() {
        // ANY turns off Otto's own thread check, because this class moves the calls to the main
        // thread itself.
        super(ThreadEnforcer.ANY);
    }

    @Override
    public void register(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.register(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    MainThreadBus.super.register(event);
                }
            });
        }
    }

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    MainThreadBus.super.post(event);
                }
            });
        }
    }
}
