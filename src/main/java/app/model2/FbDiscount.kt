/*
 * Holds one discount entry and carries it between Android components as a Parcelable. The Parcel
 * constructor reads the seven fields in exactly the order writeToParcel writes them. CREATOR is
 * the hook the platform calls to rebuild instances and arrays.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

data class FbDiscount(val code: String,
                      val benefitId: String,
                      val description: String,
                      val amount: Double,
                      val type: String,
                      val isTopDiscount: Boolean,
                      val remainingDiscountDescription: String?) : Parcelable {
    /**
     * Each read must match the write order in writeToParcel. The !! on the first, second, third
     * and fifth strings throws if a null was written there; only the last string may come back
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(code)
            writeString(benefitId)
            writeString(description)
            writeDouble(amount)
            writeString(type)
            // The Boolean travels as an int: 1 for true, 0 for false, and any non-zero value reads
            // back as true.
            writeInt(if (isTopDiscount) 1 else 0)
            writeString(remainingDiscountDescription)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FbDiscount> {
            override fun createFromParcel(parcel: Parcel): FbDiscount = FbDiscount(parcel)
            override fun newArray(size: Int): Array<FbDiscount?> = arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "FbDiscount(code=$code, benefitId=$benefitId, description=$description, amount=$amount" +
                ", type=$type, isTopDiscount=$isTopDiscount, remainingDiscountDescription=$remainingDiscountDescription)"
    }
}
