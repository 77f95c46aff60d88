/*
 * Notifications are addressed by a long id for lookup, deletion and pending-source queries,
 * alongside an unread count and a bulk clear.
 */
package com.alretia.jpm.notifications;

import com.alretia.data.notifications.PushNotification;

import app.navigation.PendingNotificationSource;

/**
 * NotificationStore defines the interface for storing and retrieving notifications
 */
public interface NotificationStore {
    PushNotification getNotification(long notificationId);

    void setUnreadCount(int unreadCount);

    void deleteNotification(long notificationId);

    void clearAll();

    /**
     * Takes no id, so the implementation chooses which pending source comes next.
     */
    PendingNotificationSource getNextPendingSource();

    PendingNotificationSource getPendingSource(long notificationId);

    void saveNotification(PushNotification notification);
}
