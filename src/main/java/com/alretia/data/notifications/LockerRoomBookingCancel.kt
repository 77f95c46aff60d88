package com.alretia.data.notifications

/**
 * Same shape as AlraRelBookingCancel; forwards four values and adds nothing.
 */
class LockerRoomBookingCancel(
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
