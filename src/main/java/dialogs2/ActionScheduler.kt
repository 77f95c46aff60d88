package dialogs2

import app.navigation.NavigationAction
import io.reactivex.Observable

/**
 * Queue of navigation actions (dialogs and the like) shown one at a time; ActionDispatcher
 * implements it.
 */
interface ActionScheduler {
    val stream: Observable<NavigationAction>
    fun submit(action: NavigationAction)
    fun setPaused(paused: Boolean)
    fun remove(action: NavigationAction)
    fun drain()
    fun enqueue(action: NavigationAction)
    fun resume()
    fun pauseFor(seconds: Int)
}
