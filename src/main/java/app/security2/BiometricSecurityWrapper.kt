/*
 * Carries optional action and cancel callbacks through a Parcel. writeToParcel writes each
 * callback as a Serializable, action first, and the Parcel constructor used by CREATOR reads them
 * back in the same order.
 */
package app.security2

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class BiometricSecurityWrapper(
    val onActionListener: (() -> Unit)? = null,
    val onCancelListener: (() -> Unit)? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as (() -> Unit)?,
        parcel.readSerializable() as (() -> Unit)?
    )

    // The listeners are parcelled as serialized lambdas
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in the Parcel constructor, or the two
        // callbacks swap.
        parcel.writeSerializable(onActionListener as Serializable?)
        parcel.writeSerializable(onCancelListener as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BiometricSecurityWrapper> {
        override fun createFromParcel(parcel: Parcel): BiometricSecurityWrapper {
            return BiometricSecurityWrapper(parcel)
        }

        override fun newArray(size: Int): Array<BiometricSecurityWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
