package com.alretia.data.notifications

/**
 * Fields are identical to the account-money refund class; no refund details are carried.
 */
class ObmeZaRefundCCNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(notificationId, notificationType, title, message)
