/*
 * Pauses the account source and removes this action from it, then shows the optional identity
 * dialog on the main view.
 */
package app.navigation.actions

import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.utils.OptionalIdentityValidator
import dialogs2.ClosableDialogListener

class RatingAction : NavigationAction, ClosableDialogListener {
    override fun navigate(context: NavigationContext) {
        val view = app.lazy.MainViewProvider(context)

        // Each step checks its own view: a null account source still lets the dialog show, and a
        // null main view skips only the dialog.
        view.accountSource?.run {
            setPaused(true)
            remove(this@RatingAction)
        }
        view.mainView?.let {
            OptionalIdentityValidator().showOptionalIdentityDialog(it)
        }
    }
}
