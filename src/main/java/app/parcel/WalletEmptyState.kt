/*
 * Wallet state that sets isLoading to true and reads its title, message and action label from
 * string resources; the action button stays visible by default.
 */
package app.parcel

import app.android.resources.ResourceAccess
import com.alretia.jpm.R

data class WalletEmptyState(
    private val appResources: ResourceAccess,
) : WalletState(
    isLoading = true,
    title = appResources.getString(R.string.wallet_empty_msg),
    message = appResources.getString(R.string.wallet_empty_submsg),
    actionLabel = appResources.getString(R.string.label_add_payment_method_btn)
)
