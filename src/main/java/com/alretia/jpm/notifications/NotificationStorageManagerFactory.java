/*
 * Dagger factory producing a NotificationStorageManager from an Android Context and a Serializer.
 */
package com.alretia.jpm.notifications;

import android.content.Context;

import com.alretia.data.cache.serializer.Serializer;

import javax.inject.Provider;

public final class NotificationStorageManagerFactory implements dagger.internal.Factory<NotificationStorageManager> {
    private final Provider<Context> contextProvider;
    private final Provider<Serializer> serializerProvider;

    public NotificationStorageManagerFactory(Provider<Context> contextProvider, Provider<Serializer> serializerProvider) { this.contextProvider = contextProvider; this.serializerProvider = serializerProvider; }

    @Override
    public NotificationStorageManager get() {
        // Builds a new manager on every call, fetching the Context and Serializer from their
        // providers each time; no instance is cached here.
        return new NotificationStorageManager(contextProvider.get(), serializerProvider.get());
    }

    public static NotificationStorageManagerFactory create(Provider<Context> contextProvider, Provider<Serializer> serializerProvider) { return new NotificationStorageManagerFactory(contextProvider, serializerProvider); }
}
