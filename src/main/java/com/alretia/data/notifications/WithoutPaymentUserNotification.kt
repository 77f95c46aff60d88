/*
 * Push notification subclass that forwards the four common arguments to PushNotification and also
 * keeps a non-null idBenefit string.
 */
package com.alretia.data.notifications

class WithoutPaymentUserNotification(notificationId: Int,
                                     notificationType: String?,
                                     title: String?,
                                     message: String?,
                                     val idBenefit: String) : PushNotification(notificationId, notificationType, title, message)
