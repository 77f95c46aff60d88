/*
 * Adds a required GifCardNotData payload, the same id-and-place type that GifCardNotification
 * carries.
 */
package com.alretia.data.notifications

class ExpiredGifCardNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    val data: GifCardNotData
) : PushNotification(notificationId, notificationType, title, message)
