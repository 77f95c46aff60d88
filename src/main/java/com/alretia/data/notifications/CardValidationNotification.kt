/*
 * Carries only the four shared values, which it forwards as-is to PushNotification.
 */
package com.alretia.data.notifications

class CardValidationNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(notificationId, notificationType, title, message)
