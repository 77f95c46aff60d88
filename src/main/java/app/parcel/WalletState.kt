package app.parcel

import items.ListItem
import com.alretia.jpm.R

/**
 * [WalletState] represents the state of the wallet that can be displayed to the user.
 * This sealed class can take on different forms based on the status of the wallet, such as loading, empty, or a service error.
 *
 * It implements [ListItem] to be able to be used within the display list
 */
sealed class WalletState(
    val isLoading: Boolean = false,

    // Indicates if the action button should be visible (e.g., for adding payment methods).
    val isActionVisible: Boolean = true,

    // The resource ID of the icon to be shown (defaults to the empty-wallet icon).
    val iconRes: Int = R.drawable.ic_wallet_empty,

    // The title to display in the wallet's state (optional).
    val title: String = "",

    // The message to display, such as an error or informational message (optional).
    val message: String = "",

    // The label for the action button, e.g., "Add Payment Method" (optional).
    val actionLabel: String = "",
) : ListItem
