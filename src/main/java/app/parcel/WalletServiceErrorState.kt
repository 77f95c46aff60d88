package app.parcel

import app.android.resources.ResourceAccess
import com.alretia.jpm.R

/**
 * The wallet could not be loaded: the state group shows the error in place of the list, with no
 * add button.
 */
data class WalletServiceErrorState(
    private val appResources: ResourceAccess,
) : WalletState(
    isLoading = true,
    isActionVisible = false,
    iconRes = R.drawable.ic_generic_error,
    title = appResources.getString(R.string.txt_fullstore_wallet_error),
    message = appResources.getString(R.string.txt_fullstore_wallet_error_msg)
)
