/*
 * The sealed root of the gradient descriptions, holding a list of nullable color strings.
 */
package app.gradient

sealed class BaseGradient(private val colors: List<String?>)
