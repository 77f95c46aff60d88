/*
 * Push notification carrying a nullable invitation id and nullable first and last names, all fixed
 * at construction.
 */
package com.alretia.data.notifications

class NewUserInviteTeamNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    val invitationId: Long?,
    val firstName: String?,
    val lastName: String?,
    ) : PushNotification(notificationId, notificationType, title, message)
