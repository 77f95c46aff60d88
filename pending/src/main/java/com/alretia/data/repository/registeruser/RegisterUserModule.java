package com.alretia.data.repository.registeruser;

import bx.c_2;

public abstract class RegisterUserModule implements c_2 {

    /**
     * Each call returns a new RegisterUserRepositoryImpl, and no fields are set here.
     */
    public static RegisterUserRepositoryImpl provideRegisterUserRepository() {
        return new RegisterUserRepositoryImpl();
    }
}
