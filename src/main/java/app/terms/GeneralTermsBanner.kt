/*
 * Highlighted, non-dismissible general terms page that keeps the default Activity.RESULT_OK result
 * code, unlike GeneralTermsAlt; crosses a Parcel as one marker int.
 */
package app.terms

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

data object GeneralTermsBanner : TermsPage(
    titleRes = R.string.terms_and_conditions,
    section = "#TyCGeneral",
    highlighted = true,
    dismissible = false,
    tycSection = "general",
) {
    @JvmField
    val CREATOR: Parcelable.Creator<GeneralTermsBanner?> = object : Parcelable.Creator<GeneralTermsBanner?> {
        override fun createFromParcel(parcel: Parcel): GeneralTermsBanner {
            parcel.readInt()
            return GeneralTermsBanner
        }
        // Part of the Parcelable.Creator contract: an array of the requested size, all null, for
        // Parcel to fill.
        override fun newArray(size: Int): Array<GeneralTermsBanner?> {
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
