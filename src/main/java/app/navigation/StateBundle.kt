package app.navigation

/**
 * Values saved with one back-stack entry, read and written by key.
 */
interface StateBundle {

    operator fun get(key: String): Any?

    operator fun set(key: String, value: Any?)

    fun contains(key: String): Boolean
}
