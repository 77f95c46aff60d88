/*
 * Exception holding a list of products; its message is left null and its companion object is
 * empty.
 */
package app.result3

class UnavailableProductsException(val products: List<Any?>) : Exception() {
    companion object
}
