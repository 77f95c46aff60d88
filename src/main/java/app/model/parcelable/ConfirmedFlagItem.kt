/*
 * Stateless singleton item whose parcel record is one constant int; unparceling returns the same
 * instance instead of building a new one.
 */
package app.model.parcelable

import android.os.Parcel
import android.os.Parcelable

object ConfirmedFlagItem : BaseRewardItem() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1) // Marcador constante
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<ConfirmedFlagItem> {
        override fun createFromParcel(parcel: Parcel): ConfirmedFlagItem {
            // Consumes the marker so any later reads from the parcel stay aligned.
            parcel.readInt()
            return ConfirmedFlagItem
        }

        override fun newArray(size: Int): Array<ConfirmedFlagItem?> = arrayOfNulls(size)
    }
}
