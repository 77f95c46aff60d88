/*
 * Turns a possibly null Notification into a model whose fields are never null, using 0, empty
 * strings or false when the source or any field is null.
 */
package com.alretia.data.model.notifications.domain

import com.alretia.data.model.notifications.Notification

class NotificationDM(n: Notification?) {

    val id: Long = n?.id ?: 0
    val title: String = n?.title ?: ""
    val message: String = n?.message ?: ""
    val category: String = n?.category ?: ""
    val genericData: String = n?.genericData ?: ""
    val date: String = n?.date ?: ""
    /**
     * Read from the source's isReadStatus, so an unread notification and a missing one both give
     * false.
     */
    val readStatus: Boolean = n?.isReadStatus ?: false
    val iconUrl: String = n?.iconUrl ?: ""
    val headerName: String = n?.headerName ?: ""
    val place: String = n?.place ?: ""
    val imageUrl: String = n?.imageUrl ?: ""
}
