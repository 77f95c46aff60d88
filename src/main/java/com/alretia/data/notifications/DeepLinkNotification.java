/*
 * Subclass of PushNotification that passes request code, title, message and deep link through
 * unchanged.
 */
package com.alretia.data.notifications;

/**
 * Deep link only push notification
 */
public class DeepLinkNotification extends PushNotification {
    public DeepLinkNotification(int requestCode, String title, String message, String deepLink) {
        super(requestCode, title, message, deepLink);
    }
}
