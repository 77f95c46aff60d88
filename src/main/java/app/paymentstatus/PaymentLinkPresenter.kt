/*
 * Keeps the latest payment state and result listener, and acts on them whenever isActive is asked:
 * depending on the state it may close the screen, go back, open the wallet or notify the listener.
 * isActive returns false in every state. The state starts as ON_GOING until onStatusChanged
 * replaces it, and onStart shows the payment link alert through the view's router.
 */
package app.paymentstatus

import flags.Flaggable
import app.player.displayAlert
import app.player.isPlayerVisible
import app.player.openScreen
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class PaymentLinkPresenter @Inject constructor() :
    BasePresenter<PaymentStatusContract>(),
    PaymentStatusScreen {

    private var status: PaymentState = PaymentState.ON_GOING

    private var listener: Flaggable? = null

    override fun onStatusChanged(status: PaymentState) {
        this.status = status
    }

    override fun onResult(listener: Flaggable?) {
       this.listener = listener
    }

    override fun isActive(): Boolean {
        return when (status) {
            PaymentState.ON_GOING -> {
                // While ON_GOING, nothing happens if the player is visible. Otherwise the
                // listener's isActive is called and its answer is ignored.
                if (isPlayerVisible()) {
                    false
                } else {
                    listener?.isActive()
                    false
                }
            }
            // The done, irrecoverable-error and full-redemption states all just close the screen,
            // whereas a card error goes back instead.
            PaymentState.DONE, PaymentState.IRR_ERROR, PaymentState.FULL_REDEMPTION -> {
                view?.finishScreen()
                false
            }
            PaymentState.PAYING -> {
                false
            }
            PaymentState.CARD_ERROR -> {
                view?.pressBack()
                false
            }
            PaymentState.ON_ERROR_CUSTOM_NAVIGATE_WALLET -> {
                // Navigation to the wallet is started before the screen is finished.
                openScreen(R.id.action_genericNewModal_to_wallet)
                view?.finishScreen()
                false
            }
        }
    }

    override fun onStart() {
        // No alert is shown while no view is attached.
        view?.let { displayAlert(R.id.LinkSummary, R.navigation.activity_payment_link_navigation, it.router) }
    }
}
