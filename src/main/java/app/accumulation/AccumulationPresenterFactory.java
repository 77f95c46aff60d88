/*
 * Static factory that builds a new PaymentLinkListPresenter from a ConnectivityChecker on each
 * call and keeps no state.
 */
package app.accumulation;

import app.network2.ConnectivityChecker;

public abstract class AccumulationPresenterFactory implements dagger.internal.Factory {

    public static PaymentLinkListPresenter create(ConnectivityChecker networkUtils) {
        return new PaymentLinkListPresenter(networkUtils);
    }
}
