/*
 * Holds the enable flag, input text and error text of a receiver search field, along with two
 * callbacks, and can be written to a Parcel. Only the flag and the two strings go into the Parcel,
 * so an instance rebuilt from it gets the default no-op callbacks.
 */
package com.alretia.jpm.utils.models.galdelor

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SearchReceiverTransferDecState(
    var btnEnable: Boolean = false,
    var inputText: String = "",
    var errorText: String = "",
    val onInputChanged: (String) -> Unit = {},
    val searchReceiver: (String) -> Unit = {},
) : Parcelable {
    override fun describeContents(): Int = 0


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (btnEnable) 1 else 0) // Escribir el Boolean como Int
        dest.writeString(inputText) // Escribir el String inputText
        dest.writeString(errorText) // Escribir el String errorText
    }

    companion object CREATOR : Parcelable.Creator<SearchReceiverTransferDecState> {
        override fun createFromParcel(parcel: Parcel): SearchReceiverTransferDecState {
            // Reads the fields in the same order writeToParcel wrote them, and any non-zero int
            // comes back as true.
            return SearchReceiverTransferDecState(
                btnEnable = parcel.readInt() != 0,
                inputText = parcel.readString()!!,
                errorText = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchReceiverTransferDecState?> {
            return arrayOfNulls(size)
        }
    }
}
