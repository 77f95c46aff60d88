/*
 * Push notification that must be built with a non-null SrvClbPtsDM payload, which cannot be
 * replaced afterwards.
 */
package com.alretia.data.notifications

import com.alretia.data.model.orders.detail.domian.SrvClbPtsDM

class PLinkAccumulationNot(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    val data: SrvClbPtsDM
) : PushNotification(notificationId, notificationType, title, message)
