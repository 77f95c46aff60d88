/*
 * Holds the wallet, card brand list and related offer and promotion data for one view of the
 * wallet; applyBrandShortNames edits the wallet's expired cards in place and returns the same
 * wallet object.
 */
package com.alretia.jpm.utils

import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.dec.domain.DecBalanceRsDM
import com.alretia.data.model.wallet.domain.WalletRsDM

open class WalletSnapshot(
    val cardBrandList: List<CardBrandDM>,
    val cardIssuersList: List<Any?>,
    val walletDM: WalletRsDM,
    val decBalance: DecBalanceRsDM? = null,
    private var decOffers: List<Any?>? = null,
    var enabled: Boolean = false,
    var promotions: List<Any?>? = null,
    var decDiscounts: List<Any?> = emptyList()
) {
    /**
     * Fills in the brand short name of each expired card from the card brand list,
     * falling back to the card's brand code.
     */
    fun applyBrandShortNames(): WalletRsDM {
        walletDM.expiredBankCards?.forEach { pmBankCardDM ->
            cardBrandList.forEach { cardBrand ->
                if (cardBrand.shortName != null
                    && pmBankCardDM.card.brandCode == cardBrand.code
                ) pmBankCardDM.brandShortName = cardBrand.shortName.orEmpty()

                // The fallback runs inside the brand loop, so a later matching brand still
                // overwrites it, and with an empty brand list no name is filled in.
                if (pmBankCardDM.brandShortName.isEmpty())
                    pmBankCardDM.brandShortName = pmBankCardDM.card.brandCode
            }
        }
        return walletDM
    }
}
