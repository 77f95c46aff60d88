/*
 * Same layout as LrSpaceAccessFailedTerms, same icon, but with fw_ title and description strings;
 * other fields keep their defaults, and it crosses a Parcel as one marker int.
 */
package app.terms

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

data object SpaceAccessFailedTerms : TermsPage(
    iconRes = R.drawable.fw_ic_floor_yellow,
    titleRes = R.string.fw_txt_title_space_access_failed,
    descriptionRes = R.string.fw_txt_description_space_access_failed,
) {
    @JvmField
    val CREATOR: Parcelable.Creator<SpaceAccessFailedTerms?> = object : Parcelable.Creator<SpaceAccessFailedTerms?> {
        override fun createFromParcel(parcel: Parcel): SpaceAccessFailedTerms {
            parcel.readInt()
            // Returning the singleton means unparcelling never creates a second instance.
            return SpaceAccessFailedTerms
        }

        override fun newArray(size: Int): Array<SpaceAccessFailedTerms?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero: no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
