/*
 * Same layout as LrSpaceAccessSuccessTerms, same icon, but with fw_ title and description strings;
 * other fields keep their defaults, and it crosses a Parcel as one marker int.
 */
package app.terms

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

data object SpaceAccessSuccessTerms : TermsPage(
    iconRes = R.drawable.ic_success_nordic,
    titleRes = R.string.fw_txt_title_space_access_success,
    descriptionRes = R.string.fw_txt_description_space_access_success,
) {
    @JvmField
    val CREATOR: Parcelable.Creator<SpaceAccessSuccessTerms?> = object : Parcelable.Creator<SpaceAccessSuccessTerms?> {
        override fun createFromParcel(parcel: Parcel): SpaceAccessSuccessTerms {
            parcel.readInt()
            return SpaceAccessSuccessTerms
        }

        override fun newArray(size: Int): Array<SpaceAccessSuccessTerms?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one marker int, which createFromParcel reads and drops before returning the
     * singleton.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
