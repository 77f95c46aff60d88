/*
 * Push notification with no extra data, relying entirely on the fields PushNotification stores for
 * it.
 */
package com.alretia.data.notifications

class NotificationsMainScreenNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    ) :
    PushNotification(notificationId, notificationType, title, message)
