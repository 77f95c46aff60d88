/*
 * Push notification that adds no data, passing its four arguments straight to the base.
 */
package com.alretia.data.notifications

class SecurityAndPasswordsNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
) :
    PushNotification(notificationId, notificationType, title, message)
