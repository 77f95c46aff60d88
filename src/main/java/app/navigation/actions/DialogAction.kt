/*
 * Pauses the account source and removes this action from it, then shows the main session's empty
 * state; each step is skipped if its object is null.
 */
package app.navigation.actions

import app.lazy.MainViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import dialogs2.ClosableDialogListener

class DialogAction : NavigationAction, ClosableDialogListener {
    override fun navigate(context: NavigationContext) {
        MainViewProvider(context).run {
            accountSource?.apply {
                setPaused(true)
                remove(this@DialogAction)
            }
            mainSession?.showEmptyState()
        }
    }
}
