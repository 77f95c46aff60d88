package com.alretia.jpm.mvp.paymentmethods.decactivity;

import bx.c_2;

public final class DecActivityModuleProvider implements c_2 {
    private static final DecActivityModuleProvider INSTANCE = new DecActivityModuleProvider();

    public static DecActivityModuleProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public DorroTorManagerImpl get() {
        return new DorroTorManagerImpl();
    }
}
