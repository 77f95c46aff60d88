/*
 * Adds a required GifCardNotData, holding an id and a place, to the forwarded base values.
 */
package com.alretia.data.notifications

class GifCardNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    val data: GifCardNotData
) : PushNotification(notificationId, notificationType, title, message)
