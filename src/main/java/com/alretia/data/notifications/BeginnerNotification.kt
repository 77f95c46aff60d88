/*
 * Adds no state; all four values, three of them nullable, go to PushNotification.
 */
package com.alretia.data.notifications

class BeginnerNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(notificationId, notificationType, title, message)
