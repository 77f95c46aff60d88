/*
 * Holds no extra data and forwards its four constructor arguments to PushNotification.
 */
package com.alretia.data.notifications

class DeliveryNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(notificationId, notificationType, title, message)
