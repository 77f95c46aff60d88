package app.dialog2

import com.alretia.jpm.R

/**
 * The purchase summary's notice that a product held by a redemption needs one chosen before paying
 * (PurchaseSummaryPresenter shows it in the generic error dialog).
 */
class NeutralGesture : DialogConfig() {
    override val imageRes = R.drawable.ic_generic_error
    override val titleRes = R.string.select_redemption_dlg_title
    override val messageRes = R.string.select_redemption_dlg_msg
    override val closeIconRes = R.drawable.ic_close_dialog
    override val buttonTextRes = R.string.understood

    fun build(): GenericErrorConfig = toErrorConfig()
}
