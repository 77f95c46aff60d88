/*
 * Uses the same strings and loading flag as WalletEmptyState but hides the action button, so
 * isActionVisible is the only WalletState field that differs.
 */
package app.parcel

import app.android.resources.ResourceAccess
import com.alretia.jpm.R

data class WalletServiceError(
    private val appResources: ResourceAccess,
) : WalletState(
    isLoading = true,
    isActionVisible = false,
    title = appResources.getString(R.string.wallet_empty_msg),
    message = appResources.getString(R.string.wallet_empty_submsg),
    actionLabel = appResources.getString(R.string.label_add_payment_method_btn)
)
