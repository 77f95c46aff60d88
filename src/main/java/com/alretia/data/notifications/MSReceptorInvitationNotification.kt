/*
 * Push notification holding a nullable invitation id plus nullable first and last names beside the
 * common fields.
 */
package com.alretia.data.notifications

class MSReceptorInvitationNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    val invitationId: Long?,
    val firstName: String?,
    val lastName: String?,

    ) :
    PushNotification(notificationId, notificationType, title, message)
