// Stand-in for Salesforce Marketing Cloud's notification options and message (no registry serves
// the SDK): the app's providers give the intent and channel of a notification.
package com.salesforce.marketingcloud.notifications

import android.app.PendingIntent
import android.content.Context

class NotificationCustomizationOptions private constructor(
    val smallIconResId: Int,
    val launchIntentProvider: (Context, NotificationMessage) -> PendingIntent?,
    val channelIdProvider: (Context, NotificationMessage) -> String,
) {
    companion object {
        fun create(
            smallIconResId: Int,
            launchIntentProvider: (Context, NotificationMessage) -> PendingIntent?,
            channelIdProvider: (Context, NotificationMessage) -> String,
        ) = NotificationCustomizationOptions(smallIconResId, launchIntentProvider, channelIdProvider)
    }
}

class NotificationMessage(
    private val url: String?,
    private val type: Type,
    private val customKeys: Map<String, String>,
) {
    enum class Type { OTHER, CLOUD_PAGE, OPEN_DIRECT }

    fun url() = url
    fun type() = type
    fun customKeys() = customKeys
}
