/*
 * Push notification with no extra fields, built only from the four shared values.
 */
package com.alretia.data.notifications

class ScreaningPassNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    ) :
    PushNotification(notificationId, notificationType, title, message)
