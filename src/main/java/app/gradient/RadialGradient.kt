/*
 * A radial gradient with a radius, a center given as a float list, and colors.
 */
package app.gradient

class RadialGradient(
    private val radius: Float,
    private val center: List<Float>,
    colors: List<String?>
): BaseGradient(colors)
