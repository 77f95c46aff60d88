/*
 * Bundles the wallet balance text, display flags, an optional icon and the row data.
 */
package wallet2

data class ProfileWalletPayload(
    var balance: String = "",
    val showDec: Boolean = false,
    val hasError: Boolean = false,
    var visibilityIcon: Int? = null,
    val data: Collection<Any?> = emptyList()
)
