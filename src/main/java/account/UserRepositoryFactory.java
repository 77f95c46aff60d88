/*
 * Dagger factory whose get() builds a new DeleteUserUseCase each time, passing it the UserService
 * fetched from the provider at that call. create is a static shortcut to the constructor.
 */
package account;

import dagger.internal.Factory;

import com.alretia.data.repository.user.UserService;

import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory {
    private final Provider<UserService> repositoryProvider;

    public UserRepositoryFactory(Provider<UserService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UserRepositoryFactory create(Provider<UserService> repositoryProvider) {
        return new UserRepositoryFactory(repositoryProvider);
    }

    @Override
    public DeleteUserUseCase get() {
        return new DeleteUserUseCase(this.repositoryProvider.get());
    }
}
