/*
 * Parcelable row pairing a product name with a selection flag, stored as the name string followed
 * by an int that is 1 when selected and 0 otherwise.
 */
package app.model.parcelable

import android.os.Parcel
import android.os.Parcelable

class NamedToggleItem(
    val nameProduct: String,
    val isSelected: Boolean = false
) : BaseRewardItem() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nameProduct)
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NamedToggleItem> {
            // Rebuilds with the same field order; any nonzero int means selected.
            override fun createFromParcel(parcel: Parcel) =
                NamedToggleItem(parcel.readString()!!, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<NamedToggleItem?> = arrayOfNulls(size)
        }
    }
}
