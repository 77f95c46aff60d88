/*
 * Push notification with no extra fields; unlike most here, it requires non-null type, title and
 * message.
 */
package com.alretia.data.notifications

class NachRefundCCNotification(
    notificationId: Int,
    notificationType: String,
    title: String,
    message: String,
) : PushNotification(notificationId, notificationType, title, message)
