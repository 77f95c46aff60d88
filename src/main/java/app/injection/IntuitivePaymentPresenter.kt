/*
 * Keeps a dialog status that is set from outside and reacts to it each time isActive is asked, by
 * finishing the screen or calling the injected listener. onStart shows an alert through the view's
 * router.
 */
package app.injection

import app.dialog.DialogStatus
import flags.Flaggable
import app.player.displayAlert
import app.player.isPlayerVisible
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class IntuitivePaymentPresenter @Inject constructor() : BasePresenter<ScreenView>(), ViewComponent {

    /**
     * Stays ON_GOING until setDependency replaces it.
     */
    private var status = DialogStatus.ON_GOING
    private var listener: Flaggable? = null

    override fun inject(listener: Flaggable) {
        this.listener = listener
    }

    override fun setDependency(status: DialogStatus) {
        this.status = status
    }

    override fun onStart() {
        displayAlert(
            this,
            R.id.velvoNoFlowFragment,
            R.navigation.activity_intuitive_payment_navigator,
            (view as ScreenView).getRouter()
        )
    }

    /**
     * Every branch returns false, so the status only picks the side effect. ON_GOING finishes the
     * screen just when the player is not visible, INIT_FLOW defers to the listener, and DONE,
     * ERROR and EMPTY_WALLET_ERROR finish the screen.
     */
    override fun isActive(): Boolean = when (status) {
        DialogStatus.ON_GOING -> {
            if (!isPlayerVisible(this)) {
                view?.finishScreen()
            }
            false
        }

        DialogStatus.INIT_FLOW -> {
            listener?.isActive()
            false
        }

        DialogStatus.DONE -> {
            view?.finishScreen()
            false
        }

        DialogStatus.ERROR -> {
            view?.finishScreen()
            false
        }

        DialogStatus.EMPTY_WALLET_ERROR -> {
            (view as ScreenView).finishScreen()
            false
        }

        else -> false
    }
}
