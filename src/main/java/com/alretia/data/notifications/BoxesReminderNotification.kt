/*
 * Passes true to PushNotification as BoxesCanceledTurnNotification does, but its type, title and
 * message strings are non-nullable.
 */
package com.alretia.data.notifications

class BoxesReminderNotification(
    notificationId: Int,
    notificationType: String,
    title: String,
    message: String
) : PushNotification(notificationId, notificationType, title, message, true)
