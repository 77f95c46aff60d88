package com.alretia.jpm.mvp.cynovo;

import com.alretia.jpm.domain.store.StoreOverviewUseCase;

import app.boxes.pending.TurnCache;

import app.filter3.FilterProvider;

import dagger.internal.Factory;

public abstract class CynoVoHomePresenterFactory implements Factory {
    /**
     * Creates a new CynoVoPresenterImpl per call. TurnCache is passed in, so the caller
     * decides whether the cache is shared.
     */
    public static CynoVoPresenterImpl newInstance(FilterProvider filterProvider, StoreOverviewUseCase storeOverviewUseCase, TurnCache turnCache) {
        return new CynoVoPresenterImpl(filterProvider, storeOverviewUseCase, turnCache);
    }
}
