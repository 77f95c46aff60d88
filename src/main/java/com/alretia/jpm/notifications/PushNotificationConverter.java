/*
 * Contract for turning a PushNotification into an Android Notification.
 */
package com.alretia.jpm.notifications;

import android.app.Notification;

import com.alretia.data.notifications.PushNotification;

public interface PushNotificationConverter {

    Notification convert(PushNotification pushNotification);
}
