package app.push;

import bx.c_2;

import com.alretia.jpm.notifications.NotificationStore;

import shortcuts.ShortcutManager;

public abstract class PushPresenterFactory implements c_2 {
    /**
     * Static helper only; each call constructs a new SplashPresenter.
     */
    public static SplashPresenter create(NotificationStore notificationStore, ShortcutManager shortcutManager) {
        return new SplashPresenter(notificationStore, shortcutManager);
    }
}
