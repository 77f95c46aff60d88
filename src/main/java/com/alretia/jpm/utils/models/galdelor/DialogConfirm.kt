/*
 * Holds a confirmation dialog's visibility flag, title and confirm and cancel actions. Only the
 * flag and the title are parcelled, so only those two values survive a round trip through a
 * Parcel.
 */
package com.alretia.jpm.utils.models.galdelor

import android.os.Parcel
import android.os.Parcelable

data class DialogConfirm(
    val show: Boolean = false,
    val title: String = "",
    val confirm: () -> Unit = {},
    val cancel: () -> Unit = {}
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DialogConfirm> {
            // Callbacks are not parcelled; restored instances get the empty defaults.
            override fun createFromParcel(parcel: Parcel): DialogConfirm = DialogConfirm(
                parcel.readInt() != 0,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<DialogConfirm?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Writes show as 1 or 0 and then title, the same order in which createFromParcel reads them
    // back.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (show) 1 else 0)
        parcel.writeString(title)
    }
}
