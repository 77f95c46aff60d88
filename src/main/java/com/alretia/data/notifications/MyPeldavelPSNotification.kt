/*
 * Push notification with no payload of its own; the base class stores all its data.
 */
package com.alretia.data.notifications

class MyPeldavelPSNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    ) :
    PushNotification(notificationId, notificationType, title, message)
