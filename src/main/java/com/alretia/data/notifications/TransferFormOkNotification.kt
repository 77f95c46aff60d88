/*
 * Push notification that forwards the four common values and declares no other fields.
 */
package com.alretia.data.notifications

class TransferFormOkNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
) : PushNotification(notificationId, notificationType, title, message)
