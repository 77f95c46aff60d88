/*
 * Holds nullable car details and is Serializable, so it can be stored in a Bundle.
 */
package app.boxservice

import java.io.Serializable

data class CarBoxViewModel(
    val licensePlate: String?, val brand: String?, val model: String?, val year: String?
) : Serializable
