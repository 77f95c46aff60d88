/*
 * Has no extra fields; the id and three nullable strings are forwarded to PushNotification
 * unchanged.
 */
package com.alretia.data.notifications

class ChargingStationNotification(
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
