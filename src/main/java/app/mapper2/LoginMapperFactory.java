/*
 * Singleton factory whose get() builds a new LoginMapper on each call; getInstance returns the one
 * shared factory.
 */
package app.mapper2;

import dagger.internal.Factory;

public final class LoginMapperFactory implements Factory<LoginMapper> {
    private static final LoginMapperFactory INSTANCE = new LoginMapperFactory();

    @Override
    public LoginMapper get() {
        return new LoginMapper();
    }

    public static LoginMapperFactory getInstance() {
        return INSTANCE;
    }
}
