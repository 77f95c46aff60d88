/*
 * Abstract base with no members, extended by ProductQuantity.
 */
package app.states

abstract class ProductQuantityBase
