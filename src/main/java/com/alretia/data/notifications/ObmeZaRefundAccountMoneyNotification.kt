package com.alretia.data.notifications

/**
 * Differs from ObmeZaRefundCCNotification only by class type, not by fields.
 */
class ObmeZaRefundAccountMoneyNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(notificationId, notificationType, title, message)
