/*
 * Push notification adding nothing; id, type, title and message are kept by PushNotification.
 */
package com.alretia.data.notifications

class TransferPointsNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
) : PushNotification(notificationId, notificationType, title, message)
