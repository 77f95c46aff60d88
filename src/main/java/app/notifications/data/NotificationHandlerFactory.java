/*
 * Dagger Factory that produces a new PushNotifier on every get() call. The constructor and create
 * only store three providers: the notification factory, the notification store and the session
 * manager. Nothing is resolved until get() runs, and then all three are resolved at once.
 */
package app.notifications.data;

import com.alretia.jpm.notifications.NotificationFactory;

import com.alretia.jpm.notifications.NotificationStore;

import app.environment.SessionManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationHandlerFactory implements Factory<PushNotifier> {
    private final Provider<NotificationFactory> notificationsProvider;
    private final Provider<NotificationStore> registryProvider;
    private final Provider<SessionManager> sessionProvider;

    public NotificationHandlerFactory(Provider<NotificationFactory> notificationFactory,
            Provider<NotificationStore> notificationStore,
            Provider<SessionManager> sessionManager) {
        this.notificationsProvider = notificationFactory;
        this.registryProvider = notificationStore;
        this.sessionProvider = sessionManager;
    }

    public static NotificationHandlerFactory create(Provider<NotificationFactory> notificationFactory,
            Provider<NotificationStore> notificationStore,
            Provider<SessionManager> sessionManager) {
        return new NotificationHandlerFactory(notificationFactory, notificationStore,
                sessionManager);
    }

    @Override
    public PushNotifier get() {
        // Argument order must match the PushNotifier constructor: factory, then store, then
        // session manager. Resolving here lets each provider's scope decide whether instances are
        // reused across calls.
        return new PushNotifier(notificationsProvider.get(), registryProvider.get(),
                sessionProvider.get());
    }
}
