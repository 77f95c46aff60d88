package app.callbacks

/**
 * A balance text and the visibility icon shown beside it, handed to the wallet views as a payload.
 */
data class DecBalanceInfo(val balance: String, val icon: Int)
