/*
 * Minimal subclass: the id and three nullable strings are forwarded to PushNotification and
 * nothing is stored.
 */
package com.alretia.data.notifications

class MilaToNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(notificationId, notificationType, title, message)
