package app.parcel

import app.android.resources.ResourceAccess
import com.alretia.jpm.R

/**
 * While the wallet loads: the list shows its skeleton rows and the add button stays offered.
 */
data class DefaultLoadingState(
    private val appResources: ResourceAccess,
) : WalletState(
    actionLabel = appResources.getString(R.string.label_add_payment_method_btn)
)
