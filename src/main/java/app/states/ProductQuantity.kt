/*
 * Holds a mutable quantity that defaults to -1 when none is given.
 */
package app.states

class ProductQuantity(var quantity: Int = -1) : ProductQuantityBase()
