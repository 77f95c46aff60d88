/*
 * Singleton dialog config with a black title, a white-tinted error image, a finish action and
 * explicit start and end icon values. Parceling writes one placeholder int, and unparceling reads
 * it and returns the shared instance.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class PmEmptyErrorDialog private constructor() : DialogConfig(
    titleRes = R.string.fentevo_error_title_payment_2,
    titleColor = R.color.black_txt,
    messageRes = R.string.intuitive_error_pm_empty_subtitle,
    buttonRes = R.string.understood,
    imageRes = R.drawable.ic_circle_error_no_shadow,
    imageTint = R.color.white,
    action = DialogAction.FINISH,
    startIcon = 18,
    endIcon = 16
) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val instance = PmEmptyErrorDialog()

        @JvmField
        val CREATOR = object : Parcelable.Creator<PmEmptyErrorDialog> {
            override fun newArray(size: Int): Array<PmEmptyErrorDialog?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): PmEmptyErrorDialog = instance.apply {
                parcel.readInt()
            }
        }
    }
}
