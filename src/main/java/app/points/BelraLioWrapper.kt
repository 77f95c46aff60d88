/*
 * Carries a person's dni, points and names through an Android Parcel. The no-argument constructor
 * gives empty strings and zero points.
 */
package app.points

import android.os.Parcel
import android.os.Parcelable

data class BelraLioWrapper(val dni: String, val points: Long,
                                 val firstName: String, val lastName: String
) : Parcelable {
    constructor() : this("", 0, "", "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field order, with points as a long in second place, must match createFromParcel
        // exactly, or values land in the wrong fields.
        parcel.writeString(dni)
        parcel.writeLong(points)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class BelraLioWrapperCreator : Parcelable.Creator<BelraLioWrapper> {

        override fun createFromParcel(parcel: Parcel): BelraLioWrapper {
            return BelraLioWrapper(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BelraLioWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BelraLioWrapper> = BelraLioWrapperCreator()
    }
}
