/*
 * Dagger-style factory that wraps a FirebaseRemoteConfig from an injected provider; create builds
 * a new factory around the given provider on each call.
 */
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigGatewayFactory implements Factory {
    private final Provider remoteConfigProvider;

    public RemoteConfigGatewayFactory(Provider remoteConfigProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static RemoteConfigGatewayFactory create(Provider provider) {
        return new RemoteConfigGatewayFactory(provider);
    }

    /**
     * Builds a new wrapper on each call around whatever the provider returns; a value that is not
     * a FirebaseRemoteConfig fails with a ClassCastException.
     */
    @Override
    public FirebaseRemoteConfigWrapper get() {
        return new FirebaseRemoteConfigWrapper((FirebaseRemoteConfig) this.remoteConfigProvider.get());
    }
}
