/*
 * Exposes a static newInstance that builds a new StoreBenefitsPresenter from a
 * StoreOverviewUseCase on each call.
 */
package com.alretia.jpm.mvp.cynovo;

import dagger.internal.Factory;

import com.alretia.jpm.domain.store.StoreOverviewUseCase;

public abstract class CynoVoInfoPresenterFactory implements Factory {
    public static StoreBenefitsPresenter newInstance(StoreOverviewUseCase storeOverviewUseCase) {
        return new StoreBenefitsPresenter(storeOverviewUseCase);
    }
}
