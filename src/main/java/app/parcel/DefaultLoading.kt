/*
 * Wallet state whose only non-default field is the add-payment-method button label.
 */
package app.parcel

import app.android.resources.ResourceAccess
import com.alretia.jpm.R

data class DefaultLoading(
    private val appResources: ResourceAccess,
) : WalletState(
    actionLabel = appResources.getString(R.string.label_add_payment_method_btn)
)
