/*
 * Holds crop corner coordinates and preview and rectangle sizes, all defaulting to zero, plus a
 * mutable file suffix.
 */
package app.dni.state

data class CropImageData(
    val topLeftX: Int = 0,
    val topLeftY: Int = 0,
    val bottomRightX: Int = 0,
    val bottomRightY: Int = 0,
    val preWidth: Int = 0,
    val preHeight: Int = 0,
    val rectWidth: Int = 0,
    val rectHeight: Int = 0,
    var suffixFile: String = "front"
) {
    companion object
}
