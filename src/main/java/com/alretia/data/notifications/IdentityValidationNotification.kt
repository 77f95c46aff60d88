/*
 * Only message is non-nullable here; type and title may be null when forwarded.
 */
package com.alretia.data.notifications

class IdentityValidationNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String
) : PushNotification(notificationId, notificationType, title, message)
