/*
 * Holds one spec row; only isExtended is mutable, so it changes in place.
 */
package app.boxservice

data class BoxServiceSpecsVM(
    val position: Int,
    val specName: String,
    val description: String,
    var isExtended: Boolean
)
