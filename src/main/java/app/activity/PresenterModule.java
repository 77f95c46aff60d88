/*
 * Dagger factory that builds DorsaVioPresenter from biometric, use-case, session, resource,
 * connectivity and session-config dependencies.
 */
package app.activity;

import dagger.internal.Factory;

import com.alretia.jpm.utils.biometrics.BiometricAuthenticator;

import app.network2.ConnectivityChecker;

import app.android.resources.ResourceAccess;

import app.environment.SessionConfigStore;
import app.environment.SessionManager;

import dorsaVio.DorsaVioUseCase;

/**
 * Abstract and holding only a static method, so callers use createPresenter without an instance.
 */
public abstract class PresenterModule implements Factory {
    /**
     * Static factory for DorsaVioPresenter; every call builds a new instance, passing the
     * dependencies in the constructor's order.
     */
    public static DorsaVioPresenter createPresenter(BiometricAuthenticator biometricAuthenticator, DorsaVioUseCase useCase, SessionManager sessionManager, ResourceAccess resourceAccess, ConnectivityChecker connectivityChecker, SessionConfigStore sessionConfigStore) {
        return new DorsaVioPresenter(biometricAuthenticator, useCase, sessionManager, resourceAccess, connectivityChecker, sessionConfigStore);
    }
}
