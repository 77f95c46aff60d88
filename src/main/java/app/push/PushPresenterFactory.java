/*
 * Stateless static helper that builds a new SplashPresenter from a NotificationStore and a
 * ShortcutManager on each call.
 */
package app.push;

import dagger.internal.Factory;

import com.alretia.jpm.notifications.NotificationStore;

import shortcuts.ShortcutManager;

public abstract class PushPresenterFactory implements Factory {
    public static SplashPresenter create(NotificationStore notificationStore, ShortcutManager shortcutManager) {
        return new SplashPresenter(notificationStore, shortcutManager);
    }
}
