package wallet2

import items.ListItem

/**
 * The profile list's rows, each empty until its data arrives: the wallet, the last payments and
 * the last activity.
 */
class DecRequestBuilder {
    fun emptyRows(): List<ListItem> = listOf(WalletState(), LastPaymentState(), LastActivityState())
}
