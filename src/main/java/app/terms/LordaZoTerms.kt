/*
 * A terms page needing acceptance whose tycSection follows monoMode; it sends an optional SpotUse
 * and that flag through a Parcel as a presence int, the station's fields, then a mode int.
 */
package app.terms

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import lordazo.SpotUse
import com.alretia.jpm.R

data class LordaZoTerms(
    val station: SpotUse? = null,
    val monoMode: Boolean = false,
) : TermsPage(
    titleRes = R.string.terms_and_conditions,
    section = "#Bike_Point",
    highlighted = true,
    actionId = R.id.action_decTermsAndConditions_to_monoBiciAnimation,
    resultCode = Activity.RESULT_CANCELED,
    acceptanceRequired = true,
    tycSection = if (monoMode) "mono" else "bici",
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LordaZoTerms?> = object : Parcelable.Creator<LordaZoTerms?> {
            override fun createFromParcel(parcel: Parcel): LordaZoTerms {
                return LordaZoTerms(
                    if (parcel.readInt() == 0) null else SpotUse.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<LordaZoTerms?>{
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (station == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            station!!.writeToParcel(dest, flags)
        }
        dest.writeInt((if (monoMode) 1 else 0))
    }
}
