/*
 * Pairs an error's title, message and action label with a callback that may be null.
 */
package app.checkout.data

data class SimulationExceptionWrapper(
    val title: String, val message: String, val actionName: String, val action: (() -> Unit)?
)
