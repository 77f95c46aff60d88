/*
 * Presents a mixed-payment prompt. onStart reads a SollaRenVM from the view's navigation events
 * under MIXED_PAYMENT_DATA. It shows the formatted decAmount as the title and the formatted
 * accountRest as the message, and passes showInstallmentDisc to setLoading. A tap records the
 * use-balance or skip choice as an analytics event plus a flag on player item -1, then closes the
 * screen.
 */
package sollaren

import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.FormatUtils
import app.payment.vm.SollaRenVM
import app.player.getPlayerItem
import app.player.sendEvent
import javax.inject.Inject

class SollaRenPresenter @Inject constructor() : BasePresenter<TeamView>() {

    /**
     * Any id other than btnConfirm or blackContainer counts as skipping the balance. Every tap,
     * whichever branch ran, ends with finishScreen.
     */
    override fun onViewClicked(id: Int) {
        view?.let {
            when (id) {
                R.id.btnConfirm -> onUseBalanceTap()
                R.id.blackContainer -> it.finishScreen()
                else -> {
                    onSkipBalanceTap()
                }
            }
            it.finishScreen()
        }
    }

    private fun onUseBalanceTap() {
        sendEvent("mixed_payment_tap_use_balance")
        getPlayerItem(-1)?.set("MIXED_PAYMENT", true)
    }

    private fun onSkipBalanceTap() {
        sendEvent("mixed_payment_tap_skip")
        getPlayerItem(-1)?.set("MIXED_PAYMENT_SKIP", true)
    }

    override fun onStart() {
        view?.run {
            navigationEvents?.let {
                // A missing value leaves the view untouched, since every display call sits inside
                // data?.let.
                val data: SollaRenVM? = it.getParcelable("MIXED_PAYMENT_DATA")
                data?.let {
                    showTitle(FormatUtils.formatCurrency(data.decAmount))
                    showMessage(FormatUtils.formatCurrency(data.accountRest))
                    setLoading(data.showInstallmentDisc)
                }
            }
        }
    }
}
