/*
 * Dagger Factory that builds a SharedPrefsStoredUserManager from three Providers for the context,
 * serializer and cipher. Providers are captured at construction and queried only when get is
 * called.
 */
package session;

import android.content.Context;

import dagger.internal.Factory;

import com.alretia.data.cache.serializer.Serializer;

import javax.inject.Provider;

import app.security3.StringCipher;

public final class StoredUserManagerFactory implements Factory  {
    private final Provider<Context> contextProvider;


    private final Provider<com.alretia.data.cache.serializer.Serializer> serializerProvider;

    private final Provider<StringCipher> encryptorProvider;


    public StoredUserManagerFactory(Provider<Context> contextProvider, Provider<Serializer> serializerProvider, Provider<StringCipher> encryptorProvider) {
        this.contextProvider = contextProvider;
        this.serializerProvider = serializerProvider;
        this.encryptorProvider = encryptorProvider;
    }

    public static StoredUserManagerFactory create(Provider<Context> contextProvider, Provider<Serializer> serializerProvider, Provider<StringCipher> encryptorProvider) {
    return new StoredUserManagerFactory(contextProvider,serializerProvider,encryptorProvider);
    }


    /**
     * Every call creates a new manager with fresh values from the providers; nothing is cached
     * here, so any single-instance scoping must come from elsewhere.
     */
    @Override
    public SharedPrefsStoredUserManager get() {
        return new SharedPrefsStoredUserManager(contextProvider.get(),serializerProvider.get(),encryptorProvider.get());
    }
}
