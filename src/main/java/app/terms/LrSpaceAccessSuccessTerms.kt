/*
 * The success counterpart of LrSpaceAccessFailedTerms, with its own icon, title and description
 * and all other fields at their defaults, such as dismissible true.
 */
package app.terms

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

data object LrSpaceAccessSuccessTerms : TermsPage(
    iconRes = R.drawable.ic_success_nordic,
    titleRes = R.string.lr_txt_title_space_access_success,
    descriptionRes = R.string.lr_txt_description_space_access_success,
) {
    @JvmField
    val CREATOR: Parcelable.Creator<LrSpaceAccessSuccessTerms?> = object : Parcelable.Creator<LrSpaceAccessSuccessTerms?> {
        override fun createFromParcel(parcel: Parcel): LrSpaceAccessSuccessTerms {
            parcel.readInt()
            return LrSpaceAccessSuccessTerms
        }
        override fun newArray(size: Int): Array<LrSpaceAccessSuccessTerms?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero: no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a single marker int; createFromParcel reads and drops it, then returns the singleton.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
