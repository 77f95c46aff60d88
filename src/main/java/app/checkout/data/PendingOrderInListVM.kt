/*
 * Holds a pending order's product name and date as plain strings.
 */
package app.checkout.data

data class PendingOrderInListVM(
    val productName: String,
    val productDate: String
)
