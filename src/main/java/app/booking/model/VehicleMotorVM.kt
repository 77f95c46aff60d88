/*
 * Parcelable motor choice with name, id and mutable selection flag.
 */
package app.booking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleMotorVM(
    val motorName: String,
    val motorId: String,
    var isSelected: Boolean
) : Parcelable
