package app.navigation

import app.lazy.NavigationContext

/**
 * Something to do on the screen that context holds: open a screen or show a dialog. Actions are
 * queued by dialogs2.ActionDispatcher and run by the notification and deep-link handlers.
 */
interface NavigationAction {
    fun navigate(context: NavigationContext)
}
