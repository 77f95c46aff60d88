/*
 * Dagger factory for AppNotificationManager. It assembles the manager from a Context, a
 * PushNotificationConverter, a NotificationStorageManager (the type
 * NotificationStorageManagerFactory builds) and a SoundManager.
 */
package com.alretia.jpm.notifications;

import android.content.Context;

import audio.SoundManager;

import javax.inject.Provider;

public final class PushManagerFactory implements dagger.internal.Factory<AppNotificationManager> {
    private final Provider<Context> contextProvider;
    private final Provider<SoundManager> channelProvider;
    private final Provider<PushNotificationConverter> configProvider;
    private final Provider<NotificationStorageManager> storageManagerProvider;

    /**
     * The constructor and create() take the converter and storage manager before the SoundManager,
     * while the fields list the SoundManager second; get() passes them in constructor order.
     */
    public PushManagerFactory(Provider<Context> contextProvider, Provider<PushNotificationConverter> configProvider, Provider<NotificationStorageManager> storageManagerProvider, Provider<SoundManager> channelProvider) { this.contextProvider = contextProvider; this.configProvider = configProvider; this.storageManagerProvider = storageManagerProvider; this.channelProvider = channelProvider; }

    @Override
    public AppNotificationManager get() {
        // Each call constructs a new manager and pulls each dependency fresh from its provider.
        return new AppNotificationManager(contextProvider.get(), configProvider.get(), storageManagerProvider.get(), channelProvider.get());
    }

    public static PushManagerFactory create(Provider<Context> contextProvider, Provider<PushNotificationConverter> configProvider, Provider<NotificationStorageManager> storageManagerProvider, Provider<SoundManager> channelProvider) { return new PushManagerFactory(contextProvider, configProvider, storageManagerProvider, channelProvider); }
}
