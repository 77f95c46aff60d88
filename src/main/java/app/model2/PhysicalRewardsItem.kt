/*
 * Holds five strings describing a physical reward and makes them Parcelable. writeToParcel writes
 * them in a fixed order and createFromParcel reads them back the same way.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

data class PhysicalRewardsItem(
    val address: String,
    val name: String,
    val productCode: String,
    val supplier: String,
    val date: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * PaymentFeedBackData calls this directly, without a class name, so this order must match
     * createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(name)
        dest.writeString(productCode)
        dest.writeString(supplier)
        dest.writeString(date)
    }

    companion object CREATOR : Parcelable.Creator<PhysicalRewardsItem> {
        /**
         * Every string was written non-null, so the !! checks pass on matching parcels and throw
         * if the order is misaligned.
         */
        override fun createFromParcel(parcel: Parcel): PhysicalRewardsItem {
            return PhysicalRewardsItem(
                address = parcel.readString()!!,
                name = parcel.readString()!!,
                productCode = parcel.readString()!!,
                supplier = parcel.readString()!!,
                date = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PhysicalRewardsItem?> {
            return arrayOfNulls(size)
        }
    }
}
