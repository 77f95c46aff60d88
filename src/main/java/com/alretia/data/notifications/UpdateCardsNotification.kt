/*
 * Push notification built only from the shared values, with no fields declared here.
 */
package com.alretia.data.notifications

class UpdateCardsNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
) : PushNotification(notificationId, notificationType, title, message)
