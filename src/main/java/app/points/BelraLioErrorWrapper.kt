/*
 * Carries an error's title, message and button text through an Android Parcel. The no-argument
 * constructor gives three empty strings.
 */
package app.points

import android.os.Parcel
import android.os.Parcelable

data class BelraLioErrorWrapper(var title: String, var message: String, var button: String): Parcelable {
    constructor() : this("", "", "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order title, message, button must match the read order in createFromParcel.
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(button)
    }

    override fun describeContents(): Int {
        return 0
    }

    class BelraLioErrorCreator : Parcelable.Creator<BelraLioErrorWrapper> {
        /**
         * The three fields are non-null Strings when written, so the non-null assertions hold for
         * parcels this class wrote.
         */
        override fun createFromParcel(parcel: Parcel): BelraLioErrorWrapper {
            return BelraLioErrorWrapper(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BelraLioErrorWrapper?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BelraLioErrorWrapper> =
            BelraLioErrorCreator()
    }
}
