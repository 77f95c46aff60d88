/*
 * A locker terms page needing acceptance, with a fixed navigation action id and
 * Activity.RESULT_CANCELED, that carries its LockerAction through a Parcel.
 */
package app.terms

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import app.locker.LockerAction
import com.alretia.jpm.R

data class LockerTerms(
    val dataLocker: LockerAction,
) : TermsPage(
    titleRes = R.string.terms_and_conditions,
    section = "#Locker",
    highlighted = true,
    actionId = R.id.action_termsAndConditions_to_openCloseLocker,
    resultCode = Activity.RESULT_CANCELED,
    acceptanceRequired = true,
    tycSection = "lockers",
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LockerTerms?> = object : Parcelable.Creator<LockerTerms?> {
            override fun createFromParcel(parcel: Parcel): LockerTerms {
                // Reads back the Parcelable written by writeToParcel; the !! throws if the stored
                // value came back null.
                return LockerTerms(
                    parcel.readParcelable(LockerTerms::class.java.classLoader)!!
                )
            }
            override fun newArray(size: Int): Array<LockerTerms?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable stores the class name before the contents, which readParcelable needs to
        // rebuild it.
        dest.writeParcelable(dataLocker, flags)
    }
}
