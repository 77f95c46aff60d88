/*
 * Static factory building a DecCuilPresenter from a DecInteractor, a DecManager and a FlowManager,
 * passed through in that order.
 */
package app.dec;

import dagger.internal.Factory;

import com.alretia.jpm.domain.dec.DecInteractor;

import dec.DecManager;

import wallet.FlowManager;

public abstract class DecPresenterFactory implements Factory {

    public static DecCuilPresenter create(
            DecInteractor query,
            DecManager enabled,
            FlowManager updated) {

        return new DecCuilPresenter(query, enabled, updated);
    }
}
