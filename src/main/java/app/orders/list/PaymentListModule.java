/*
 * Supplies an OrdersListPresenter from the interactor and the connectivity checker, one new
 * instance per call. get is left to subclasses.
 */
package app.orders.list;

import app.network2.ConnectivityChecker;
import dagger.internal.Factory;
import com.alretia.jpm.domain.paymentlist.PaymentListInteractor;

public abstract class PaymentListModule implements Factory<OrdersListPresenter> {

    public static OrdersListPresenter providePaymentListPresenter(PaymentListInteractor paymentListInteractor, ConnectivityChecker connectivityChecker) {
        return new OrdersListPresenter(paymentListInteractor, connectivityChecker);
    }
}
