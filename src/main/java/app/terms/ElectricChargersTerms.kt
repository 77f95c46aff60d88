/*
 * A highlighted, non-dismissible terms page for the electric_chargers section that needs no
 * acceptance, passed through a Parcel as one marker int.
 */
package app.terms

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

/**
 * Terminos y condiciones del cargador electrico
 * Electric Chargers' Terms & Conditions
 */
class ElectricChargersTerms : TermsPage(
    titleRes = R.string.terms_and_conditions,
    section = "#Electric_chargers",
    highlighted = true,
    acceptanceRequired = false,
    dismissible = false,
    tycSection = "electric_chargers",
) {
    companion object {
        /**
         * JvmField makes CREATOR a static field on the class, as Android's Parcel lookup expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ElectricChargersTerms?> = object : Parcelable.Creator<ElectricChargersTerms?> {
            override fun createFromParcel(parcel: Parcel): ElectricChargersTerms {
                parcel.readInt()
                // A class, unlike a data object, has no shared value, so each read builds a new
                // instance.
                return ElectricChargersTerms()
            }
            override fun newArray(size: Int): Array<ElectricChargersTerms?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
