/*
 * Carries nothing beyond the id, type, title and message passed up to PushNotification.
 */
package com.alretia.data.notifications

class DiscountCampaingNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(
    notificationId,
    notificationType,
    title,
    message
)
