/*
 * Push notification with no payload of its own beyond the base class's stored values.
 */
package com.alretia.data.notifications

class StoreBenefitsNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    ) :
    PushNotification(notificationId, notificationType, title, message)
