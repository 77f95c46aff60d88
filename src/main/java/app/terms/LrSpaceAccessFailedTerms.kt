/*
 * A feedback page with an icon, title and description but no section or tycSection, keeping
 * defaults such as dismissible and RESULT_OK; crosses a Parcel as one marker int.
 */
package app.terms

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

data object LrSpaceAccessFailedTerms : TermsPage(
    iconRes = R.drawable.fw_ic_floor_yellow,
    titleRes = R.string.lr_txt_title_space_access_failed,
    descriptionRes = R.string.lr_txt_description_space_access_failed,
) {
    /**
     * A static CREATOR field is how Parcel finds the factory; this one always yields the
     * singleton.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<LrSpaceAccessFailedTerms?> = object : Parcelable.Creator<LrSpaceAccessFailedTerms?> {
        override fun createFromParcel(parcel: Parcel): LrSpaceAccessFailedTerms {
            parcel.readInt()
            return LrSpaceAccessFailedTerms
        }
        override fun newArray(size: Int): Array<LrSpaceAccessFailedTerms?> {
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
