package dialog

import app.dialog2.ErrorDialogConfig
import com.alretia.jpm.R

/**
 * Error dialog shown when the marketplace web's session token can't be had (missing from the tree; written from its
 * one caller, OrdersPresenter): the generic error image with the token error texts and a button that closes it.
 */
object MarketplaceTokenErrorDialogState : ErrorDialogConfig() {
    override val imageRes = R.drawable.ic_generic_error
    override val titleRes = R.string.marketplace_token_error_title
    override val messageRes = R.string.marketplace_token_error_description
    override val closeIconRes = R.drawable.ic_close_dialog
    override val buttonTextRes = R.string.understood
}
