/*
 * Push notification adding nothing of its own; id, type, title and message go straight to
 * PushNotification.
 */
package com.alretia.data.notifications

class MyAppointmentsNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    ) :
    PushNotification(notificationId, notificationType, title, message)
