/*
 * Adds an optional hint string alongside the four values forwarded to PushNotification.
 */
package com.alretia.data.notifications

class CaltaNixHintNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    val hint: String?
) : PushNotification(
    notificationId,
    notificationType,
    title,
    message
)
