/*
 * Adapts a SavedStateHandle to the StateBundle interface. The indexing operators read and write
 * keys directly in the handle, and contains checks whether a key is present.
 */
package app.navigation

import androidx.lifecycle.SavedStateHandle

class SavedStateWrapper(private val savedStateHandle: SavedStateHandle) : StateBundle {
    override operator fun get(key: String): Any? {
        return savedStateHandle.get<Any?>(key)
    }

    override operator fun set(key: String, value: Any?) {
        savedStateHandle[key] = value
    }

    override fun contains(key: String): Boolean {
        return savedStateHandle.contains(key)
    }
}
