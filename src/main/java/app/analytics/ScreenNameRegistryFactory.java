/*
 * Stateless Dagger factory kept as one shared instance; each get call still builds a new
 * ScreenNameRegistry with its own map.
 */
package app.analytics;

import dagger.internal.Factory;

public final class ScreenNameRegistryFactory implements Factory<ScreenNameRegistry> {
    private static final ScreenNameRegistryFactory instance = new ScreenNameRegistryFactory();

    public static ScreenNameRegistryFactory getInstance() {
        return instance;
    }

    @Override
    public ScreenNameRegistry get() {
        return new ScreenNameRegistry();
    }
}
