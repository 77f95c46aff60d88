/*
 * Static helper that constructs a ModifyAliasPresenter from an already-resolved DEC interactor and
 * connectivity checker, in that order.
 */
package app.dec.alias;

import dagger.internal.Factory;

import app.network2.ConnectivityChecker;

import com.alretia.jpm.domain.dec.DecInteractor;

public abstract class ProfilePresenterFactory implements Factory<ModifyAliasPresenter> {
    public static ModifyAliasPresenter create(DecInteractor decInteractor, ConnectivityChecker connectivityChecker) {
        return new ModifyAliasPresenter(decInteractor, connectivityChecker);
    }
}
