/*
 * Sealed root type for discounts, giving every subclass an id that defaults to empty.
 */
package discount

sealed class DiscountBase(var id: String = "")
