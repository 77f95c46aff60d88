/*
 * Dialog configuration whose only variable part is the title text. Every other look and behavior
 * value is fixed in the constructor call, so parceling carries just that one string.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class CustomTitleDialog(override val customTitle: String) : DialogConfig(
    titleColor = R.color.black_txt,
    messageRes = R.string.vm_generic_error,
    buttonRes = R.string.p_expired_btn,
    imageRes = R.drawable.ic_circle_lock,
    imageTint = R.color.white,
    action = DialogAction.CLOSE_VIEW,
    status = DialogStatus.ON_GOING
) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The parcel holds only customTitle, and createFromParcel rebuilds everything else from
        // the same fixed arguments; a null string read back throws.
        out.writeString(customTitle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomTitleDialog> {
            override fun newArray(size: Int): Array<CustomTitleDialog?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): CustomTitleDialog =
                CustomTitleDialog(parcel.readString()!!)
        }
    }
}
