/*
 * Has no extra state; the id and nullable type, title and message go to PushNotification.
 */
package com.alretia.data.notifications

class LockerRoomNotification(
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
