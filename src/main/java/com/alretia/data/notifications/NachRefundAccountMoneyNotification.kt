/*
 * Push notification whose type, title and message must be non-null, plus a required integer id.
 */
package com.alretia.data.notifications

class NachRefundAccountMoneyNotification(
    notificationId: Int,
    notificationType: String,
    title: String,
    message: String,
    val id: Int,
) : PushNotification(notificationId, notificationType, title, message)
