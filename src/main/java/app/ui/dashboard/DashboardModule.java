/*
 * Static factory that builds a new ProfilePresenter on each call from the home data use case, an
 * ActivityView and a DecManager.
 */
package app.ui.dashboard;

import app.activity.view.ActivityView;

import dec.DecManager;

import dagger.internal.Factory;

import usecase.HomeDataUseCase;

public abstract class DashboardModule implements Factory {

    public static ProfilePresenter create(HomeDataUseCase homeDataUseCase, ActivityView myTransactionsFragment, DecManager decManager) {
        return new ProfilePresenter(homeDataUseCase, myTransactionsFragment, decManager);
    }
}
