package com.alretia.jpm.utils

/**
 * Holder for the card brand and issuer filter lists.
 */
class CardFilterLists(
    val cardBrandList: List<*>,
    val cardIssuersList: List<*>
) {
    /**
     * Returns true if either list is empty.
     */
    val isIncomplete: Boolean
        get() = cardBrandList.isEmpty() || cardIssuersList.isEmpty()
}
