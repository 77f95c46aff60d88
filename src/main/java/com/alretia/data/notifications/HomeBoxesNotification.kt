/*
 * Stores nothing extra; its four constructor values all go to PushNotification.
 */
package com.alretia.data.notifications

class HomeBoxesNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(notificationId, notificationType, title, message)
