/*
 * Carries a product description and price through Android Parcels. The Parcel constructor reads
 * the two fields in the same order writeToParcel writes them.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

data class FbProducts(val desc: String, val price: Float): Parcelable {
    /**
     * The !! throws if a null description was written. The price is read as a Float to match
     * writeFloat.
     */
    constructor(parcel: Parcel): this(parcel.readString()!!, parcel.readFloat())

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(desc)
            writeFloat(price)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FbProducts> {
            override fun createFromParcel(parcel: Parcel): FbProducts = FbProducts(parcel)
            override fun newArray(size: Int): Array<FbProducts?> = arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "FbProducts(desc=$desc, price=$price)"
    }
}
