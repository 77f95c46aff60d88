/*
 * Pairs the current capture state with whether the camera is shown, which defaults to true.
 */
package app.dni.state

data class DniState(
    val showCamera: Boolean = true,
    val state: CaptureState,
)
