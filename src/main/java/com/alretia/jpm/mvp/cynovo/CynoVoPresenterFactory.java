package com.alretia.jpm.mvp.cynovo;

import dagger.internal.Factory;

import com.alretia.jpm.domain.store.StoreOverviewUseCase;

import app.device.DeviceUtils;

public abstract class CynoVoPresenterFactory implements Factory {
    /**
     * Creates a new CynoVoPresenter on each call with the given dependencies.
     */
    public static CynoVoPresenter newInstance(StoreOverviewUseCase storeOverviewUseCase, DeviceUtils deviceUtils) {
        return new CynoVoPresenter(storeOverviewUseCase, deviceUtils);
    }
}
