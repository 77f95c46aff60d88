/*
 * Fills an error dialog's title, message and button text from a DialogConfig passed in the
 * navigation arguments, and finishes the screen when the exit button is clicked.
 */
package app.errors

import app.player.getStringResource
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import app.dialog.DialogConfig
import fentevo.FentevoErrorView
import javax.inject.Inject

class DataErrorPresenter @Inject constructor(

) : BasePresenter<FentevoErrorView>() {

    override fun onStart() {
        view?.run {
            navigationEvents?.apply {
                // A missing entry yields null and leaves the texts unset, while a value of another
                // type throws on the cast.
                val config = getParcelable("VENDING_MACHINE_DATA_ERROR") as DialogConfig?
                config?.apply {
                    setTitle(getStringResource(titleRes))
                    setMessage(getStringResource(messageRes))
                    setButtonText(getStringResource(buttonRes))
                }
            }
        }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btnExitFentevo -> view?.finishScreen()
        }
    }
}
