/*
 * Declares nothing of its own; its constructor arguments pass straight to the PushNotification
 * base.
 */
package com.alretia.data.notifications

class ContactUsNotification(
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
