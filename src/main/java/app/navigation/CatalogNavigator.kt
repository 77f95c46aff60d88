package app.navigation

import app.arguments.ArgumentsBuilder
import app.lifecycle.LifecycleEvent
import app.model.fieldstate.FieldStateSource

/**
 * Navigation of a screen's host (the NavController behind it): moves between destinations, sets
 * a graph, pops the back stack and reports destination and lifecycle changes.
 */
interface CatalogNavigator {

    /**
     * The id of the last graph set through navigate.
     */
    val lastId: Int

    fun canNavigateForward(): Boolean

    fun canPop(): Boolean

    /**
     * Sets the graph navigatorId with destinationId as its start destination.
     */
    fun navigate(destinationId: Int, navigatorId: Int, arguments: ArgumentsBuilder?)

    fun addDestinationListener(listener: (Any?) -> Unit)

    /**
     * Navigates to the destination or action requestCode.
     */
    fun onActivityResult(requestCode: Int, arguments: ArgumentsBuilder? = null, source: FieldStateSource? = null)

    fun popBackStack(userId: Int, inclusive: Boolean): Boolean

    fun observeLifecycle(listener: (LifecycleEvent) -> Unit)

    fun getBackStackEntry(id: Int): BackStackEntry?
}
