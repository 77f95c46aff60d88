/*
 * Adds no payload; the four values, three of them nullable, reach PushNotification untouched.
 */
package com.alretia.data.notifications

class DefaultNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(notificationId, notificationType, title, message)
