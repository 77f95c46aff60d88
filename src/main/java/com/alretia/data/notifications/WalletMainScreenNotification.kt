/*
 * Push notification subclass that adds no fields of its own; all four constructor arguments go
 * unchanged to PushNotification.
 */
package com.alretia.data.notifications

class WalletMainScreenNotification(notificationId: Int,
                                   notificationType: String?,
                                   title: String?,
                                   message: String?)
    : PushNotification(notificationId, notificationType, title, message)
