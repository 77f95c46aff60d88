package app.notifications.data

/** The id of a campaign push, serialized to JSON as the notification's raw data. */
data class NotificationId(val id: String)
