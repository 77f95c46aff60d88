/*
 * Push notification subtype that passes id, title, message and action unchanged to its parent.
 */
package com.alretia.data.notifications;

public final class LotteryQatarNotification extends PushNotification {
    public LotteryQatarNotification(int id, String title, String message, String action) {
        super(id, title, message, action);
    }
}
