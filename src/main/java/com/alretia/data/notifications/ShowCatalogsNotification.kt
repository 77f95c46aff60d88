/*
 * Push notification with an optional CatalogCategory, fixed at construction and null when the
 * caller passes none.
 */
package com.alretia.data.notifications

import com.alretia.data.model.promotions.catalog.CatalogCategory

class ShowCatalogsNotification(
    notificationId: Int,
    notificationType: String?,
    title: String?,
    message: String?,
    val catalogCategory: CatalogCategory? = null
) : PushNotification(notificationId, notificationType, title, message)
