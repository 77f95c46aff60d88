package app.payment.confirm;

import mitazo.MitaZoUseCase;

import bx.c_2;

public abstract class PaymentConfirmPresenterFactory implements c_2 {

    /**
     * Returns a new AddCouponCodePresenter instance on each call.
     */
    public static AddCouponCodePresenter create(MitaZoUseCase mitaZoUseCase) {
        return  new AddCouponCodePresenter(mitaZoUseCase);
    }
}
