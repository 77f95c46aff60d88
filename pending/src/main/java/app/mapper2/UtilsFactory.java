package app.mapper2;

import dagger.internal.Factory;

public final class UtilsFactory implements Factory<Utils> {
    /**
     * The factory keeps no state, so one shared instance serves every caller.
     */
    private static final UtilsFactory INSTANCE = new UtilsFactory();

    @Override
    public Utils get() {
        // Each call returns a new Utils, with nothing cached.
        return new Utils();
    }

    public static UtilsFactory getInstance() {
        return INSTANCE;
    }
}
