/*
 * Adds no fields; id, type, title and message are handed to PushNotification.
 */
package com.alretia.data.notifications

class HomeTiendasNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(notificationId, notificationType, title, message)
