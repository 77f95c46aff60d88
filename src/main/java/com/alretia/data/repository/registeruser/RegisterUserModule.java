/*
 * Static provider that creates a new RegisterUserRepositoryImpl on every call, with no scope
 * applied.
 */
package com.alretia.data.repository.registeruser;

import dagger.internal.Factory;

public abstract class RegisterUserModule implements Factory {

    public static RegisterUserRepositoryImpl provideRegisterUserRepository() {
        return new RegisterUserRepositoryImpl();
    }
}
