/*
 * Discount row in the store list, with a mutable bottom-line flag.
 */
package app.full.viewmodel

data class FullStoreDiscountVM(
    val discountDesc : String,
    val discountAmount : String,
    var showBottomLine: Boolean
) : FullStoreItemVM()
