package app.stations

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Cancelling the returned Job, or the scope itself, stops the collection.
 */
object FlowLauncher {
    // Collects the flow in a new coroutine of the scope, passing each value to the action
    @JvmStatic
    fun <T> collectInScope(scope: CoroutineScope, flow: Flow<T>, action: (T) -> Unit): Job {
        return scope.launch { flow.collect { action(it) } }
    }
}
