/*
 * Parcelable row holding a description, an amount string and a flag. writeToParcel emits the two
 * strings and then the flag as 1 or 0, and the creator reads them back in that same order.
 */
package app.model.parcelable

import android.os.Parcel
import android.os.Parcelable

class DescriptionAmountFlagItem(
    val description: String,
    val amount: String,
    val isFlagged: Boolean = false
) : BaseRewardItem() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(amount)
        out.writeInt(if (isFlagged) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DescriptionAmountFlagItem> {
            override fun createFromParcel(parcel: Parcel) =
                DescriptionAmountFlagItem(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<DescriptionAmountFlagItem?> = arrayOfNulls(size)
        }
    }
}
