/*
 * Static factory that builds a new AcceptInvitationPresenter on every call. It passes the
 * interactor, connectivity checker and peldavelProvider through unchanged and in the order they
 * are declared.
 */
package app.invitation;

import app.network2.ConnectivityChecker;

import dagger.internal.Factory;

import com.alretia.jpm.domain.peldavel.PeldavelInteractor;

import peldavel.PeldavelView;

public abstract class PeldavelModule implements Factory {
    public static AcceptInvitationPresenter create(
            PeldavelInteractor interactor,
            ConnectivityChecker connectivityChecker,
            PeldavelView peldavelProvider
    ) {
        return new AcceptInvitationPresenter(interactor, connectivityChecker, peldavelProvider);
    }
}
