/*
 * Parcelable row of two strings, description then amount; the creator must read them in the order
 * writeToParcel wrote them, because parcel fields carry no names.
 */
package app.model.parcelable

import android.os.Parcel
import android.os.Parcelable

class DescriptionAmountItem(
    val description: String,
    val amount: String
) : BaseRewardItem() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(amount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DescriptionAmountItem> {
            // A null string read here throws at the !! operator.
            override fun createFromParcel(parcel: Parcel) =
                DescriptionAmountItem(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<DescriptionAmountItem?> = arrayOfNulls(size)
        }
    }
}
