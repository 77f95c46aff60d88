/*
 * Push notification that forwards id, type, title and message and adds nothing else.
 */
package com.alretia.data.notifications

class ReferrerNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
) : PushNotification(notificationId, notificationType, title, message)
