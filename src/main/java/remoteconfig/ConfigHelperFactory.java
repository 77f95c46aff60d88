/*
 * Keeps one shared factory that create always returns. Each get call builds a new ConfigHelper.
 */
package remoteconfig;

import dagger.internal.Factory;

public final class ConfigHelperFactory implements Factory {
    private static final ConfigHelperFactory instance = new ConfigHelperFactory();

    public static ConfigHelperFactory create() {
        return instance;
    }

    @Override
    public ConfigHelper get() {
        return new ConfigHelper();
    }
}
