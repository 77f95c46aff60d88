package testutil

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Lets real time and the main looper's clock run together for [millis], as on a device: work that
 * Rx delays on a background scheduler fires, and what it posts to the main thread runs.
 */
fun runFor(millis: Long) {
    val looper = shadowOf(Looper.getMainLooper())
    repeat((millis / 50).toInt()) {
        Thread.sleep(50)
        looper.idleFor(Duration.ofMillis(50))
    }
}

/** Runs as [runFor] until [done] holds, for at most [millis]: a step that waits on the back end goes on once it has answered. */
fun runUntil(millis: Long = 10000, done: () -> Boolean) {
    var waited = 0L
    while (!done() && waited < millis) {
        runFor(50)
        waited += 50
    }
}
