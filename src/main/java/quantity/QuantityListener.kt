package quantity

/**
 * What the add-to-cart sheet (QuantityDialog) reports back (missing from the tree; written from its callers): the user
 * keeps buying, or goes to the cart.
 */
interface QuantityListener {
    fun onKeepBuying()
    fun openShoppingCart()
}
