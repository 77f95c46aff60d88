/*
 * Holds a terms-and-conditions record as seven non-null strings that default to empty, and
 * implements Parcelable by hand: writeToParcel writes the fields in a fixed order and CREATOR
 * reads them back in that same order.
 */
package com.alretia.data.model.promobanner

import android.os.Parcel
import android.os.Parcelable

data class TermAndConditionsDM(
    val id: String = "",
    val image: String = "",
    val title: String = "",
    val description: String = "",
    val messageCheck: String = "",
    val buttonTitle: String = "",
    val acceptanceEvent: String = ""
) : Parcelable {

    /**
     * Keep this order the same as the reads in createFromParcel, which are matched by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(messageCheck)
        parcel.writeString(buttonTitle)
        parcel.writeString(acceptanceEvent)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TermAndConditionsDM> {
        /**
         * Each !! holds because every field is non-null, so no null string is ever written.
         */
        override fun createFromParcel(parcel: Parcel): TermAndConditionsDM {
            return TermAndConditionsDM(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TermAndConditionsDM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermAndConditionsDM> = Creator()
    }
}
