package app.wallet

import app.callbacks.DecBalanceInfo
import app.callbacks.ResultListener
import app.parcel.WalletState
import app.ui.adapter.SkeletonConfig
import com.alretia.jpm.mvp.base.BaseView

/**
 * The wallet's payment method list screen, as app.wallet.WalletPresenter drives it: its state
 * (loading, empty, error), the list and its rows, and the expired-cards disclaimer.
 */
interface PaymentListView : BaseView {
    fun setConfig(config: WalletState)
    fun setupList(config: SkeletonConfig, listener: ResultListener)
    fun setItems(list: List<Any>)
    fun setDisclaimer(isVisible: Boolean, disclaimerLabel: String?)
    fun updatePayload(position: Int, payload: DecBalanceInfo)
}
