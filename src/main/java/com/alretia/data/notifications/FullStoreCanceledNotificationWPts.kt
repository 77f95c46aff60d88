/*
 * Has the same constructor as FullStoreCanceledNotification, including the wPts flag defaulting to
 * false and the true fifth base argument.
 */
package com.alretia.data.notifications

class FullStoreCanceledNotificationWPts(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    val paymentIntentionId: String,
    var wPts: Boolean = false
) : PushNotification(notificationId, notificationType, title, message, true)
