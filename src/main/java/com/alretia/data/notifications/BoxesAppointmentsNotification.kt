/*
 * Forwards the id plus nullable type, title and message to PushNotification unchanged.
 */
package com.alretia.data.notifications

class BoxesAppointmentsNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(notificationId, notificationType, title, message)
