package com.alretia.data.notifications

/**
 * No refund details are carried (the account-money refund class carries the payment id).
 */
class ObmeZaRefundCCNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(notificationId, notificationType, title, message)
