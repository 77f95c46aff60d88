/*
 * Parcelable description of a security dialog: three texts, a close flag, and optional action and
 * cancel callbacks. writeToParcel writes the strings, then the flag as an int, then each callback
 * as a Serializable. The Parcel constructor reads the same sequence, so the two must change
 * together.
 */
package app.security2

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SecurityDialogWrapper(
    val title: String,
    val message: String,
    val buttonText: String,
    val showClose: Boolean,
    val onActionListener: (() -> Unit)? = null,
    val onCancelListener: (() -> Unit)? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readSerializable() as (() -> Unit)?,
        parcel.readSerializable() as (() -> Unit)?
    )

    // The listeners are parcelled as serialized lambdas
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(buttonText)
        // The Boolean is stored as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (showClose) 1 else 0)
        parcel.writeSerializable(onActionListener as Serializable?)
        parcel.writeSerializable(onCancelListener as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecurityDialogWrapper> {
        override fun createFromParcel(parcel: Parcel): SecurityDialogWrapper {
            return SecurityDialogWrapper(parcel)
        }

        override fun newArray(size: Int): Array<SecurityDialogWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
