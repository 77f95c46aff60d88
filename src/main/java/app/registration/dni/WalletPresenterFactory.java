/*
 * Static factory building a DniValidationPresenter from a RegisterUserUseCase, a ScanPresenter and
 * a PermissionsManager, in that order.
 */
package app.registration.dni;

import app.permission.PermissionsManager;

import dagger.internal.Factory;

import register.RegisterUserUseCase;

import scan.ScanPresenter;

public abstract class WalletPresenterFactory implements Factory {

    public static DniValidationPresenter create(RegisterUserUseCase useCase, ScanPresenter presenter, PermissionsManager manager) {
        return new DniValidationPresenter(useCase, presenter, manager);
    }
}
