/*
 * Static factory that creates a DecRegisterPresenter on each call from the DecInteractor and
 * payment FlowManager it is given.
 */
package app.dec2;

import dagger.internal.Factory;

import com.alretia.jpm.domain.dec.DecInteractor;

import wallet.FlowManager;

public abstract class DecModule implements Factory {

    public static DecRegisterPresenter create(DecInteractor decInteractor, FlowManager makePaymentFlowManager) {
        return new DecRegisterPresenter(decInteractor, makePaymentFlowManager);
    }

}
