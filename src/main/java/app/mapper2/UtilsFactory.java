package app.mapper2;

import dagger.internal.Factory;

public final class UtilsFactory implements Factory<UserDataMapper> {
    /**
     * The factory keeps no state, so one shared instance serves every caller.
     */
    private static final UtilsFactory INSTANCE = new UtilsFactory();

    @Override
    public UserDataMapper get() {
        // Each call returns a new UserDataMapper, with nothing cached.
        return new UserDataMapper();
    }

    public static UtilsFactory getInstance() {
        return INSTANCE;
    }
}
