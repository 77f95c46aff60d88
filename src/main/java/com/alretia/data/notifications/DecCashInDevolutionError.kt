/*
 * Unlike most of its siblings, requires non-null type, title and message before forwarding them.
 */
package com.alretia.data.notifications

class DecCashInDevolutionError(
    notificationId: Int,
    notificationType: String,
    title: String,
    message: String
) : PushNotification(notificationId, notificationType, title, message)
