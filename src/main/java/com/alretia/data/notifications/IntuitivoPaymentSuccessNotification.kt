/*
 * Same shape as IntuitivoPaymentErrorNotification: four values are forwarded and no payment
 * details are carried.
 */
package com.alretia.data.notifications

class IntuitivoPaymentSuccessNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?
) : PushNotification(notificationId, notificationType, title, message)
