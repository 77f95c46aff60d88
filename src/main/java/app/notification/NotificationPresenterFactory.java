/*
 * Static helper that builds a NotificationsPresenter from an already-resolved set of dependencies:
 * device utilities, navigator, notifications use case and push manager.
 */
package app.notification;

import dagger.internal.Factory;

import app.device.DeviceUtils;

import app.notifications2.NotificationsUseCase;

import com.alretia.jpm.notifications.PushManager;

import navigation.Navigator;

public abstract class NotificationPresenterFactory implements Factory<NotificationsPresenter> {
    public static NotificationsPresenter create(DeviceUtils deviceUtils, Navigator navigator,
            NotificationsUseCase notificationUseCase, PushManager pushManager) {
        return new NotificationsPresenter(deviceUtils, navigator, notificationUseCase,
                pushManager);
    }
}
