/*
 * Describes one shared error dialog for a service failure, with a fixed title and button and the
 * same message used for payment errors. Parcelling stores only the int 1, and unparcelling returns
 * the shared instance.
 */
package mq

import android.os.Parcel
import android.os.Parcelable
import app.ui.error.ErrorDialogData
import com.alretia.jpm.R

class ServiceErrorSummary private constructor(): ErrorDialogData(
        titleRes = R.string.txt_title_error_service_summary,
        messageRes = R.string.fentevo_error_message,
        buttonTextRes = R.string.understood
    ) {
    companion object {

        @JvmField
        val instance = ServiceErrorSummary()

        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceErrorSummary> {
            override fun createFromParcel(parcel: Parcel): ServiceErrorSummary {
                // Reads and discards the int so that reading mirrors writeToParcel.
                parcel.readInt()
                return instance
            }
            override fun newArray(size: Int) = arrayOfNulls<ServiceErrorSummary>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
