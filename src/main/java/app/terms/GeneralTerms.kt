/*
 * The general terms page, left unhighlighted and non-dismissible, kept as a singleton that crosses
 * a Parcel as one marker int.
 */
package app.terms

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

data object GeneralTerms : TermsPage(
    titleRes = R.string.terms_and_conditions,
    section = "#TyCGeneral",
    highlighted = false,
    dismissible = false,
    tycSection = "general",
) {
    @JvmField
    val CREATOR: Parcelable.Creator<GeneralTerms?> = object : Parcelable.Creator<GeneralTerms?> {
        override fun createFromParcel(parcel: Parcel): GeneralTerms {
            parcel.readInt()
            return GeneralTerms
        }
        override fun newArray(size: Int): Array<GeneralTerms?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the marker is written, so var fields changed at runtime travel only via the shared
     * singleton the reader returns.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
