/*
 * Singleton service error dialog with fixed resources and the CLOSE_VIEW action. It parcels as one
 * marker int and unparcels to the same instance.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

object ServiceError : ErrorDialogData(
    titleRes = R.string.txt_title_error_service_summary,
    messageRes = R.string.fentevo_error_message,
    buttonTextRes = R.string.understood,
    actionBack = ActionType.CLOSE_VIEW
) {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ServiceError> {
        // Returns the singleton after reading the marker int, so identity checks on a restored
        // value still match ServiceError.
        override fun createFromParcel(parcel: Parcel) = ServiceError.also { parcel.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<ServiceError>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
