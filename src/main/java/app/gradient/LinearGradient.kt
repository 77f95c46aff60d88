/*
 * A linear gradient described by an angle string plus the base color list.
 */
package app.gradient

class LinearGradient(private val angle: String, colors: List<String?>):
    BaseGradient(colors)
