/*
 * Pairs a wallet response with an optional balance response and a mutable mixed-channel flag.
 */
package com.alretia.jpm.utils

import com.alretia.data.model.dec.domain.DecBalanceRsDM
import com.alretia.data.model.wallet.domain.WalletRsDM

data class WalletAndBalance(
    val walletDM: WalletRsDM,
    val decBalanceRsDM: DecBalanceRsDM? = null,
    var isMixedChannelAllowed: Boolean = false,
)
