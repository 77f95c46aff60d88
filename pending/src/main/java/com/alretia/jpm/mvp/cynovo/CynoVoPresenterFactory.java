package com.alretia.jpm.mvp.cynovo;

import bx.c_2;

import com.alretia.jpm.domain.store.StoreOverviewUseCase;

import app.device.DeviceUtils;

public abstract class CynoVoPresenterFactory implements c_2 {
    /**
     * Creates a new CynoVoPresenter on each call with the given dependencies.
     */
    public static CynoVoPresenter newInstance(StoreOverviewUseCase storeOverviewUseCase, DeviceUtils deviceUtils) {
        return new CynoVoPresenter(storeOverviewUseCase, deviceUtils);
    }
}
