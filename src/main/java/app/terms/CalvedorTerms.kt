/*
 * Declares a single shared terms page that demands acceptance and cannot be dismissed, and carries
 * it across a Parcel as one marker int.
 */
package app.terms

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

data object CalvedorTerms : TermsPage(
    titleRes = R.string.terms_and_conditions,
    section = "#Calvedor",
    highlighted = true,
    acceptanceRequired = true,
    dismissible = false,
    tycSection = "general",
) {
    @JvmField
    val CREATOR: Parcelable.Creator<CalvedorTerms?> = object : Parcelable.Creator<CalvedorTerms?> {
        override fun createFromParcel(parcel: Parcel): CalvedorTerms {
            // Discards the marker written by writeToParcel; returning the singleton keeps one
            // instance per process.
            parcel.readInt()
            return CalvedorTerms
        }
        override fun newArray(size: Int): Array<CalvedorTerms?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
