/*
 * Adds a required paymentIntentionId and a mutable wPts flag that defaults to false, and passes
 * true to PushNotification.
 */
package com.alretia.data.notifications

class FullStoreCanceledNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    val paymentIntentionId: String,
    var wPts: Boolean = false
) : PushNotification(notificationId, notificationType, title, message, true)
