/*
 * Only forwards id, type, title and message to PushNotification and carries no payload.
 */
package com.alretia.data.notifications

class CreateBoxesAppointmentNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(notificationId, notificationType, title, message)
