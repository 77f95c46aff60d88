/*
 * Static provider that builds a new JalveMexPresenter from an interactor and a PaymentView on each
 * call.
 */
package app.jalvemex;

import abm.presenter.PaymentView;

import com.alretia.jpm.domain.abm.JalveMexInteractor;

import dagger.internal.Factory;

public abstract class PresenterModule implements Factory {

    public static JalveMexPresenter providePresenter(final JalveMexInteractor interactor, final PaymentView view){
        return new JalveMexPresenter(interactor, view);
    }

}
