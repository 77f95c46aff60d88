/*
 * Has no payload; id, type, title and message are forwarded to PushNotification.
 */
package com.alretia.data.notifications

class FullStoreMyOrdersNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(notificationId, notificationType, title, message)
