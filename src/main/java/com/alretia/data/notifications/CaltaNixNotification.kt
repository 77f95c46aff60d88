package com.alretia.data.notifications

/**
 * Unlike CaltaNixHintNotification, carries no hint, only the shared nullable fields.
 */
class CaltaNixNotification(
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
