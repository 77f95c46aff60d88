/*
 * Plain subclass: four constructor values go to PushNotification and nothing else is stored.
 */
package com.alretia.data.notifications

class DecMainScreenNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(notificationId, notificationType, title, message)
