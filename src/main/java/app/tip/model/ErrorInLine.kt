/*
 * Pairs an inline error message with a flag for whether to show it.
 */
package app.tip.model

data class ErrorInLine(
    val text: String,
    val show: Boolean
)
