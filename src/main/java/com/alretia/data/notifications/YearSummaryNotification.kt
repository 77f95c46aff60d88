/*
 * Forwards id, type, title and message to PushNotification; the subclass itself adds no state.
 */
package com.alretia.data.notifications

class YearSummaryNotification(notificationId: Int,
                              notificationType: String?,
                              title: String?,
                              message: String?) : PushNotification(notificationId, notificationType, title, message)
