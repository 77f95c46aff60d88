/*
 * Pauses the account source, removes this action from it, stores SHOW_REDESIGN_TUTORIAL4 as true,
 * then makes the main session's search visible.
 */
package app.navigation.actions

import app.lazy.NavigationContext
import dialogs2.ClosableDialogListener
import app.navigation.NavigationAction

class RedesignTutorialAction : NavigationAction, ClosableDialogListener {
    override fun navigate(context: NavigationContext) {
        val view = app.lazy.MainViewProvider(context)

        view.accountSource?.run {
            setPaused(true)
            remove(this@RedesignTutorialAction)
        }

        // The preference write and the search visibility each run whether or not the account
        // source was null.
        view.mainView?.interactor?.putBooleanPref("SHOW_REDESIGN_TUTORIAL4", true)

        view.mainSession?.setSearchVisible(true)
    }
}
