/*
 * A highlighted, non-dismissible page for the modal_ydi tycSection with no section and
 * Activity.RESULT_CANCELED, sent through a Parcel as one marker int.
 */
package app.terms

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

data object ModalYdiTerms : TermsPage(
    titleRes = R.string.terms_and_conditions,
    highlighted = true,
    resultCode = Activity.RESULT_CANCELED,
    dismissible = false,
    tycSection = "modal_ydi",
) {
    @JvmField
    val CREATOR: Parcelable.Creator<ModalYdiTerms?> = object : Parcelable.Creator<ModalYdiTerms?> {
        override fun createFromParcel(parcel: Parcel): ModalYdiTerms {
            // Consumes the marker so the read matches writeToParcel, then hands back the one
            // shared instance.
            parcel.readInt()
            return ModalYdiTerms
        }
        override fun newArray(size: Int): Array<ModalYdiTerms?> {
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
