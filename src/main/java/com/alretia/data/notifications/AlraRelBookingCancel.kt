/*
 * Forwards its four constructor values unchanged to PushNotification and declares no members.
 */
package com.alretia.data.notifications

class AlraRelBookingCancel(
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
