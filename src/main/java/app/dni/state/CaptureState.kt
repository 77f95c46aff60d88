/*
 * Declares an empty sealed base for capture states, with a bare companion object.
 */
package app.dni.state

sealed class CaptureState {
    companion object
}
