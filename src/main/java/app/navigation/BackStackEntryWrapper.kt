/*
 * Exposes a back stack entry's saved state, and each read builds a fresh wrapper over the same
 * handle.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry

class BackStackEntryWrapper(private val backStackEntry: NavBackStackEntry) : BackStackEntry {
    override val savedStateWrapper: SavedStateWrapper
        get() = SavedStateWrapper(backStackEntry.savedStateHandle)
}
