package remoteconfig

import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject

/**
 * Writes the remote-configuration lines to the app's debug log.
 */
class AppLoggerImpl @Inject constructor() : AppLogger {
    override fun log(tag: String, message: String) {
        LogUtils2.logDebug("$tag: $message")
    }
}
