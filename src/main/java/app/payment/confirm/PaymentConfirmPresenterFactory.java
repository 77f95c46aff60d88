/*
 * Static factory building a new AddCouponCodePresenter from a MitaZoUseCase on each call.
 */
package app.payment.confirm;

import mitazo.MitaZoUseCase;

import dagger.internal.Factory;

public abstract class PaymentConfirmPresenterFactory implements Factory {

    public static AddCouponCodePresenter create(MitaZoUseCase mitaZoUseCase) {
        return  new AddCouponCodePresenter(mitaZoUseCase);
    }
}
