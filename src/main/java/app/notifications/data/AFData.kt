/*
 * Holds the c, pid and is_retargeting values of a campaign push, which PushNotifier serializes to
 * JSON.
 */
package app.notifications.data

data class AFData(
    val c: String,
    val pid: String,
    val isRetargeting: String,
)
