/*
 * Holds an amount split into integer part, decimal part, full value and display label, plus two
 * flags, and converts it to and from a Parcel. writeToParcel and CREATOR must handle the six
 * fields in one order: four strings, then two ints.
 */
package com.alretia.jpm.utils.models.galdelor

import android.os.Parcel
import android.os.Parcelable

data class AmountToSend(
    val intPart: String,
    val decimalPart: String,
    val completeValue: String,
    val valueLabel: String,
    val btnEnabled: Boolean = false,
    val invalidAmount: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmountToSend> {
            // Reads the fields in the same order they were written. Each int becomes true when it
            // is nonzero, so a written 1 restores true and a 0 restores false.
            override fun createFromParcel(parcel: Parcel): AmountToSend = AmountToSend(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<AmountToSend?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(intPart)
        parcel.writeString(decimalPart)
        parcel.writeString(completeValue)
        parcel.writeString(valueLabel)
        parcel.writeInt(if (btnEnabled) 1 else 0)
        parcel.writeInt(if (invalidAmount) 1 else 0)
    }
}
