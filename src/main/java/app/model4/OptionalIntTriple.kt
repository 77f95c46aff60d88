/*
 * Base holding three integers that default to -1 when omitted.
 */
package app.model4

abstract class OptionalIntTriple(
    val first: Int = -1,
    val second: Int = -1,
    val third: Int = -1
)
