/*
 * Forwards its id, nullable type, title and message straight to PushNotification and declares no
 * members of its own.
 */
package com.alretia.data.notifications

class WithoutPaymentMethodUserNotification(notificationId: Int,
                                           notificationType: String?,
                                           title: String?,
                                           message: String?) : PushNotification(notificationId, notificationType, title, message)
