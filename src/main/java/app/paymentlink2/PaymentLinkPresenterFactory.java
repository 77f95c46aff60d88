/*
 * Static factory that passes a ConnectivityChecker, a PaymentLinkUseCase and a
 * PaymentStatusCallback, in that order, to a new PurchaseSummaryPresenter. The abstract class
 * itself is never instantiated for this.
 */
package app.paymentlink2;

import dagger.internal.Factory;
import app.network2.ConnectivityChecker;
import app.paymentstatus.PaymentStatusCallback;

import com.alretia.jpm.domain.paymentlink.PaymentLinkUseCase;

public abstract class PaymentLinkPresenterFactory implements Factory<PurchaseSummaryPresenter> {
    public static PurchaseSummaryPresenter create(ConnectivityChecker authInteractor, PaymentLinkUseCase interactor, PaymentStatusCallback paymentInteractor) {
        return new PurchaseSummaryPresenter(authInteractor, interactor, paymentInteractor);
    }
}
