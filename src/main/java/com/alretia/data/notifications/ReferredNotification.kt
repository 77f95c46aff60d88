/*
 * Push notification with no fields of its own, carrying only the common base values.
 */
package com.alretia.data.notifications

class ReferredNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
) : PushNotification(notificationId, notificationType, title, message)
