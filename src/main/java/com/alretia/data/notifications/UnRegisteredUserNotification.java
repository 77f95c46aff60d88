/*
 * Forwards request code, title, message and deep link unchanged to PushNotification, with no added
 * fields or methods.
 */
package com.alretia.data.notifications;

public class UnRegisteredUserNotification extends PushNotification {

    public UnRegisteredUserNotification(int requestCode, String title, String message, String deepLink) {
        super(requestCode, title, message, deepLink);
    }
}
