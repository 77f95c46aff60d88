/*
 * Parcelable row with a fixed description and a mutable amount; each parcel write captures
 * whatever amount holds at that moment, written after the description.
 */
package app.model.parcelable

import android.os.Parcel
import android.os.Parcelable

class EditableAmountItem(
    val description: String,
    var amount: String
) : BaseRewardItem() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(amount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditableAmountItem> {
            // Reads back in write order, description first.
            override fun createFromParcel(parcel: Parcel) =
                EditableAmountItem(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<EditableAmountItem?> = arrayOfNulls(size)
        }
    }
}
