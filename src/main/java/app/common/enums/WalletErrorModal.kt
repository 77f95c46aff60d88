/*
 * A dismissible wallet error modal that closes the view. Its texts come from resources at
 * construction.
 */
package app.common.enums

import app.android.resources.ResourceAccess
import com.alretia.jpm.R

class WalletErrorModal(
    resources: ResourceAccess,
    override val modalType: PaymentFailureReason
) : PaymentModal() {

    /**
     * Resolved once at construction, so a later locale change does not update this instance.
     */
    override val title: String = resources.getString(R.string.wallet_error_on_purchase)

    override val message: String = resources.getString(R.string.msg_wallet_error_on_purchase)

    override val buttonLabelRes: Int = R.string.understood

    override val action: ViewExitAction = ViewExitAction.CLOSE_VIEW

    override val screenName: String = "error_screen_irrecoverable"

    override val isDismissible = true
}
