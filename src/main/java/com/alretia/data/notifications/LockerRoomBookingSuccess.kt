/*
 * Declares nothing of its own and passes all four constructor values to PushNotification.
 */
package com.alretia.data.notifications

class LockerRoomBookingSuccess(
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
