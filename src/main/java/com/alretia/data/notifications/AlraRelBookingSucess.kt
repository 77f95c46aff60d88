package com.alretia.data.notifications

/**
 * Has the same four shared fields as AlraRelBookingCancel and adds nothing.
 */
class AlraRelBookingSucess(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(
        notificationId,
        notificationType,
        title,
        message
    )
