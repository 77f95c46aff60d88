/*
 * Static helper that builds a VendingSummaryPresenter from an already-resolved vending-machine
 * view model, home listener and connectivity checker, passing them straight to its constructor.
 */
package app.cards2;

import dagger.internal.Factory;

import app.briritia.flow.HomeListener;

import app.network2.ConnectivityChecker;

import app.vendingmachine.VendingMachineViewModel;

public abstract class CardsPresenterFactory implements Factory<VendingSummaryPresenter> {
    public static VendingSummaryPresenter create(VendingMachineViewModel vendingMachineViewModel,
            HomeListener homeListener, ConnectivityChecker connectivityChecker) {
        return new VendingSummaryPresenter(vendingMachineViewModel, homeListener,
                connectivityChecker);
    }
}
