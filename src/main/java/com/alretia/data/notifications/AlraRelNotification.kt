/*
 * Passes id, type, title and message straight to PushNotification and adds nothing.
 */
package com.alretia.data.notifications

class AlraRelNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(
    notificationId,
    notificationType,
    title,
    message
)
