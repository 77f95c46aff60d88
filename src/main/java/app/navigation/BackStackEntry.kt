package app.navigation

/**
 * One entry of a navigation back stack, with the state saved for it.
 */
interface BackStackEntry {

    val savedStateWrapper: StateBundle
}
