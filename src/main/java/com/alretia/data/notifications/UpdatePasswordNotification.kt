/*
 * Push notification with no payload of its own; it just passes the four values upward.
 */
package com.alretia.data.notifications

class UpdatePasswordNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
) : PushNotification(notificationId, notificationType, title, message)
