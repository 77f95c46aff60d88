package app.lifecycle

/**
 * The app's own copy of the lifecycle events a screen goes through.
 */
enum class LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY,
}
