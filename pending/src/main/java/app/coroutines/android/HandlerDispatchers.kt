package app.coroutines.android

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Null when building the main-looper handler or context throws, since runCatching absorbs the
 * failure.
 */
@JvmField
internal val main: HandlerDispatcher? = runCatching {
    HandlerContext(createHandler(Looper.getMainLooper(), true))
}.getOrNull()

/**
 * Creates a [Handler] for [looper]. When [async] is set, messages are posted asynchronously:
 * through `Handler.createAsync` on API level 28 and above, otherwise through the hidden
 * constructor, falling back to a plain [Handler] when that constructor is missing.
 */
@SuppressLint("PrivateApi", "BlockedPrivateApi", "SoonBlockedPrivateApi")
internal fun createHandler(looper: Looper, async: Boolean): Handler {
    if (Build.VERSION.SDK_INT >= 28 && async) {
        val method =
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        // createAsync is static, so the receiver is null.
        return method.invoke(null, looper) as Handler
    } else if (async) {
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            // No callback; the final true asks for asynchronous messages.
            return constructor.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Only a missing constructor falls back; other reflection failures still propagate.
            return Handler(looper)
        }

    } else {
        return Handler(looper)
    }
}

internal fun fromHandler(handler: Handler, name: String?): HandlerDispatcher {
    return HandlerContext(handler, name)
}

@Volatile
private var choreographer: Choreographer? = null
