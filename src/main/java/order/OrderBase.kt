/*
 * Declares an empty sealed base class, which OrderSummary extends.
 */
package order

sealed class OrderBase
