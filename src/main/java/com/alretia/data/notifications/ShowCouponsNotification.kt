/*
 * Push notification carrying only the common fields, with nothing added by this class.
 */
package com.alretia.data.notifications

class ShowCouponsNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    ) :
    PushNotification(notificationId, notificationType, title, message)
