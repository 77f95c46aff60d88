/*
 * Push notification subclass that passes id, type, title and message to PushNotification and also
 * carries a non-null SrvClbPtsDM payload.
 */
package com.alretia.data.notifications

import com.alretia.data.model.orders.detail.domian.SrvClbPtsDM

class VendingMachinesPointsAcc(notificationId: Int,
                               notificationType: String?,
                               title: String?,
                               message: String?,
                               val data: SrvClbPtsDM) :
        PushNotification(notificationId, notificationType, title, message)
