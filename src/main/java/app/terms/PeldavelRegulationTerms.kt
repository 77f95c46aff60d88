/*
 * A highlighted, non-dismissible page for the peldavel_regulation tycSection under the #Regulation
 * section, using the default RESULT_OK; crosses a Parcel as one marker int.
 */
package app.terms

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

data object PeldavelRegulationTerms : TermsPage(
    titleRes = R.string.peldavel_regulation,
    section = "#Regulation",
    highlighted = true,
    dismissible = false,
    tycSection = "peldavel_regulation",
) {
    @JvmField
    val CREATOR: Parcelable.Creator<PeldavelRegulationTerms?> = object : Parcelable.Creator<PeldavelRegulationTerms?> {
        override fun createFromParcel(parcel: Parcel): PeldavelRegulationTerms {
            parcel.readInt()
            return PeldavelRegulationTerms
        }
        // Creator contract: a null-filled array of the given size, which Parcel fills when reading
        // typed arrays.
        override fun newArray(size: Int): Array<PeldavelRegulationTerms?> {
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
