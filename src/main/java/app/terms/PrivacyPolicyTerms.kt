/*
 * A highlighted, non-dismissible page titled from R.string.data_privacy_policy for the privacy
 * tycSection, needing no acceptance; crosses a Parcel as one marker int.
 */
package app.terms

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

data object PrivacyPolicyTerms : TermsPage(
    titleRes = R.string.data_privacy_policy,
    section = "#Privacy",
    highlighted = true,
    dismissible = false,
    tycSection = "privacy",
) {
    @JvmField
    val CREATOR: Parcelable.Creator<PrivacyPolicyTerms?> = object : Parcelable.Creator<PrivacyPolicyTerms?> {
        override fun createFromParcel(parcel: Parcel): PrivacyPolicyTerms {
            parcel.readInt()
            return PrivacyPolicyTerms
        }
        override fun newArray(size: Int): Array<PrivacyPolicyTerms?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the marker is written; fields changed after construction are not part of the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
