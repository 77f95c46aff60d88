/*
 * ParcelableDiscount is a flat, parcelable form of a discount that includes the id and stores the
 * campaign as a String. Parcel stores no field names, so writeToParcel and createFromParcel must
 * list the same fields in the same order with the same types.
 */
package discount

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, its equals, hashCode and toString are generated from all ten constructor
 * parameters.
 */
data class ParcelableDiscount(var id: String = "",
                              var amount: String = "",
                              var title: String = "",
                              var subtitle: String = "",
                              var bgColor: Int = 0,
                              val icon: Int = 0,
                              val campaign: String = "",
                              val code: String? = null,
                              val codeExpirationDate: String = "",
                              val isExpired: Boolean = false) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(amount)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeInt(bgColor)
        out.writeInt(icon)
        out.writeString(campaign)
        // code is the only nullable string. writeString accepts null, and readString hands it back
        // as null.
        out.writeString(code)
        out.writeString(codeExpirationDate)
        // The Boolean travels as an int, 1 or 0, and createFromParcel turns it back with != 0.
        out.writeInt(if (isExpired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableDiscount> = ParcelableDiscountCreator()
    }

    class ParcelableDiscountCreator : Parcelable.Creator<ParcelableDiscount> {
        override fun createFromParcel(parcel: Parcel): ParcelableDiscount {
            // Reads the fields in write order: four strings, two ints, campaign, the nullable
            // code, the expiration date and the flag. Each !! throws NullPointerException if a
            // non-null field reads back as null, as happens when the parcel was written in a
            // different layout.
            return ParcelableDiscount(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ParcelableDiscount?> {
            return arrayOfNulls(size)
        }
    }

}
