/*
 * Push notification with no extra fields, built only from the four shared constructor values.
 */
package com.alretia.data.notifications

class MyPaymentsNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
) : PushNotification(notificationId, notificationType, title, message)
