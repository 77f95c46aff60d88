package remoteconfig

/**
 * Debug log of the remote configuration: one line per tag and message.
 */
interface AppLogger {
    fun log(tag: String, message: String)
}
