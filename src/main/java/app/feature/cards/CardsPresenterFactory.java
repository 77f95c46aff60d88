/*
 * Abstract Dagger factory that is never instantiated itself; its static create constructs a
 * CardVerificationPresenter from a FlowManager, a ConnectivityChecker and a
 * ChargeAmountInteractor, in that argument order.
 */
package app.feature.cards;

import app.network2.ConnectivityChecker;
import dagger.internal.Factory;
import payments.charge.ChargeAmountInteractor;
import wallet.FlowManager;

public abstract class CardsPresenterFactory implements Factory<CardVerificationPresenter> {
    public static CardVerificationPresenter create(FlowManager flowManager, ConnectivityChecker connectivityChecker,  ChargeAmountInteractor chargeAmountInteractor) {
        return new CardVerificationPresenter(flowManager, connectivityChecker, chargeAmountInteractor);
    }
}
