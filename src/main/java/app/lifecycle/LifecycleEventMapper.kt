/*
 * Translates AndroidX Lifecycle.Event values one-to-one into the app's own LifecycleEvent enum
 * through a companion function, so callers need no mapper instance.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle

class LifecycleEventMapper {
    companion object {
        fun fromLifecycleEvent(event: Lifecycle.Event): LifecycleEvent {
            // This when has no else branch, so it must list every Lifecycle.Event constant for the
            // expression to compile.
            return when (event) {
                Lifecycle.Event.ON_CREATE -> LifecycleEvent.ON_CREATE
                Lifecycle.Event.ON_START -> LifecycleEvent.ON_START
                Lifecycle.Event.ON_RESUME -> LifecycleEvent.ON_RESUME
                Lifecycle.Event.ON_STOP -> LifecycleEvent.ON_STOP
                Lifecycle.Event.ON_PAUSE -> LifecycleEvent.ON_PAUSE
                Lifecycle.Event.ON_DESTROY -> LifecycleEvent.ON_DESTROY
                Lifecycle.Event.ON_ANY -> LifecycleEvent.ON_ANY
            }
        }
    }
}
