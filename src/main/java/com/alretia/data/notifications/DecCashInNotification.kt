/*
 * Forwards the id and three nullable strings to PushNotification and carries no payload.
 */
package com.alretia.data.notifications

class DecCashInNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(notificationId, notificationType, title, message)
