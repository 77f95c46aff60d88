/*
 * Supplies UserPointsRepository instances on demand, taking the auth repository from the provider
 * each time get is called.
 */
package app.points.balance;

import auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPointsFactory implements Factory {

    private final Provider authRepositoryProvider;

    public UserPointsFactory(Provider authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static UserPointsFactory create(Provider authRepositoryProvider) {
        return new UserPointsFactory(authRepositoryProvider);
    }

    /**
     * Returns a new repository on every call. A provider value that is not an AuthRepository
     * throws ClassCastException.
     */
    @Override
    public UserPointsRepository get() {
        return new UserPointsRepository((AuthRepository) authRepositoryProvider
                .get());
    }
}
