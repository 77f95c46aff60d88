/*
 * Same general section as GeneralTerms, but highlighted and reporting Activity.RESULT_CANCELED as
 * its result code; crosses a Parcel as one marker int.
 */
package app.terms

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

data object GeneralTermsAlt : TermsPage(
    titleRes = R.string.terms_and_conditions,
    section = "#TyCGeneral",
    highlighted = true,
    resultCode = Activity.RESULT_CANCELED,
    dismissible = false,
    tycSection = "general",
) {
    @JvmField
    val CREATOR: Parcelable.Creator<GeneralTermsAlt?> = object : Parcelable.Creator<GeneralTermsAlt?> {
        override fun createFromParcel(parcel: Parcel): GeneralTermsAlt {
            // The marker carries no data; it is read only to consume what writeToParcel wrote.
            parcel.readInt()
            return GeneralTermsAlt
        }
        override fun newArray(size: Int): Array<GeneralTermsAlt?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero: no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
