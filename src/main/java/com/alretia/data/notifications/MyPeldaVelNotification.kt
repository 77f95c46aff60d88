/*
 * Push notification that carries only the common values, passing them unchanged to the base class.
 */
package com.alretia.data.notifications

class MyPeldaVelNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
) : PushNotification(notificationId, notificationType, title, message)
