/*
 * A Dagger factory that, on each get(), obtains a SessionConfigStore from its provider and wraps
 * it in a new RsaMessageEncryptor; create is a static shortcut for the constructor.
 */
package app.presentation.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.environment.SessionConfigStore;

public final class PresenterFactory implements Factory {
    private final Provider<SessionConfigStore> repositoryProvider;

    public PresenterFactory(Provider<SessionConfigStore> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static PresenterFactory create(Provider<SessionConfigStore> repositoryProvider) {
        return new PresenterFactory(repositoryProvider);
    }

    @Override
    public RsaMessageEncryptor get() {
        return new RsaMessageEncryptor(repositoryProvider.get());
    }
}
