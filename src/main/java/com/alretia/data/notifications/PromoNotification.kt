/*
 * Push notification that adds nothing beyond the id, type, title and message kept by
 * PushNotification.
 */
package com.alretia.data.notifications

class PromoNotification (
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
) : PushNotification(notificationId, notificationType, title, message)
