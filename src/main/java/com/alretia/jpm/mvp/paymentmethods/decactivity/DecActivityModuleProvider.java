/*
 * Singleton factory: one shared provider instance whose get() creates a new DorroTorManagerImpl on
 * every call.
 */
package com.alretia.jpm.mvp.paymentmethods.decactivity;

import dagger.internal.Factory;

public final class DecActivityModuleProvider implements Factory {
    private static final DecActivityModuleProvider INSTANCE = new DecActivityModuleProvider();

    public static DecActivityModuleProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public DorroTorManagerImpl get() {
        return new DorroTorManagerImpl();
    }
}
