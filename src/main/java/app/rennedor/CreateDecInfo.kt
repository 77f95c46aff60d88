/*
 * Carries two flags between screens as a Parcelable. writeToParcel stores each Boolean as an Int,
 * 1 for true and 0 for false, and Creator reads them back in the same order.
 */
package app.rennedor

import android.os.Parcel
import android.os.Parcelable

data class CreateDecInfo(
    val hasRenaper: Boolean,
    val shouldCloseView: Boolean,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateDecInfo> = Creator()
    }

    class Creator : Parcelable.Creator<CreateDecInfo> {
        override fun createFromParcel(parcel: Parcel): CreateDecInfo {
            // Reads must follow the write order in writeToParcel; any nonzero Int counts as true.
            return CreateDecInfo(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CreateDecInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (this.hasRenaper) 1 else 0)
        out.writeInt(if (this.shouldCloseView) 1 else 0)
    }
}
