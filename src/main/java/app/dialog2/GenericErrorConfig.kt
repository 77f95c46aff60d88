/*
 * Holds a dialog's resolved resource ids, texts and flags as a Parcelable, so it can be passed
 * through a Bundle or Intent. writeToParcel writes twelve values and GenericErrorConfigCreator
 * reads them back positionally into the constructor, so both must keep the same fields in the same
 * order. Values usually come from DialogConfig.toErrorConfig.
 */
package app.dialog2

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

/**
 * createFromParcel fills these parameters by position, so reordering or inserting one needs the
 * same change in writeToParcel and the creator; the defaults only matter for direct construction,
 * since the parcel always carries every value.
 */
data class GenericErrorConfig (
        val image: Int,
        val title: Int,
        val message: Int,
        var imgClose: Int,
        val action: Int,
        val analytic: String?,
        val showClose: Boolean,
        val closeMainView: Boolean,
        var dialogTag: String? = null,
        var overrideOnBackPressed: Boolean = false,
        var closeMainViewBtnClose: Boolean = false,
        var colorTextTitle:Int = R.color.colorPrimaryDark
                            ):Parcelable {

    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(image)
        out.writeInt(title)
        out.writeInt(message)
        out.writeInt(imgClose)
        out.writeInt(action)
        // Parcel.writeString accepts null and readString returns it as null, so a missing analytic
        // or dialogTag survives the round trip.
        out.writeString(analytic)
        // Booleans travel as ints: compareTo(false) gives 1 for true and 0 for false, and the
        // reader maps any nonzero value back to true.
        out.writeInt(showClose.compareTo(false))
        out.writeInt(closeMainView.compareTo(false))
        out.writeString(dialogTag)
        out.writeInt(overrideOnBackPressed.compareTo(false))
        out.writeInt(closeMainViewBtnClose.compareTo(false))
        out.writeInt(colorTextTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericErrorConfig> = GenericErrorConfigCreator()
    }

    class GenericErrorConfigCreator : Parcelable.Creator<GenericErrorConfig> {
        /**
         * Arguments are evaluated left to right, so each readInt or readString call takes the next
         * value in writeToParcel order; image, title, message, imgClose, action matches the
         * constructor order.
         */
        override fun createFromParcel(parcel: Parcel) = GenericErrorConfig(parcel.readInt(),
                                                                           parcel.readInt(),
                                                                           parcel.readInt(),
                                                                           parcel.readInt(),
                                                                           parcel.readInt(),
                                                                           parcel.readString(),
                                                                           parcel.readInt() != 0,
                                                                           parcel.readInt() != 0,
                                                                           parcel.readString(),
                                                                           parcel.readInt() != 0,
                                                                           parcel.readInt() != 0,
                                                                           parcel.readInt())
        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for typed arrays.
         */
        override fun newArray(size: Int) = arrayOfNulls<GenericErrorConfig>(size)
    }
}
