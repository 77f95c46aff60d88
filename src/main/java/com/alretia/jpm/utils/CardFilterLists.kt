package com.alretia.jpm.utils

import com.alretia.data.model.bankentity.domain.DataBankDM
import com.alretia.data.model.cardbrands.domain.CardBrandDM

/**
 * Holder for the card brand and issuer filter lists.
 */
class CardFilterLists(
    val cardBrands: List<CardBrandDM>,
    val cardIssuers: List<DataBankDM>
) {
    /**
     * Returns true if either list is empty.
     */
    val isIncomplete: Boolean
        get() = cardBrands.isEmpty() || cardIssuers.isEmpty()
}
