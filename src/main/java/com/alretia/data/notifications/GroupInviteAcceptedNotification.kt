/*
 * Plain subclass that forwards its id and three nullable strings to PushNotification.
 */
package com.alretia.data.notifications

class GroupInviteAcceptedNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(notificationId, notificationType, title, message)
