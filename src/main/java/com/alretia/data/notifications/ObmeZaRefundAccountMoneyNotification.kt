package com.alretia.data.notifications

/**
 * Carries the refunded payment's id, as NachRefundAccountMoneyNotification does.
 */
class ObmeZaRefundAccountMoneyNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    val id: Int,
) : PushNotification(notificationId, notificationType, title, message)
