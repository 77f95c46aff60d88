/*
 * Singleton dialog config for a payment error that goes back a view instead of closing it and
 * carries the IRR_ERROR status. It keeps the base defaults for title color, image and tint.
 * Parceling writes a single int, and unparceling returns the shared instance.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class IrrErrorDialog private constructor() : DialogConfig(
    titleRes = R.string.fentevo_error_title_payment,
    messageRes = R.string.fentevo_error_message,
    buttonRes = R.string.understood,
    action = DialogAction.BACK_VIEW,
    status = DialogStatus.IRR_ERROR
) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val instance = IrrErrorDialog()

        @JvmField
        val CREATOR = object : Parcelable.Creator<IrrErrorDialog> {
            override fun newArray(size: Int): Array<IrrErrorDialog?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): IrrErrorDialog = instance.apply {
                parcel.readInt()
            }
        }
    }
}
