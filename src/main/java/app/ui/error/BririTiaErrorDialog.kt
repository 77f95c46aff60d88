/*
 * Defines a singleton error dialog configuration that uses the CLOSE_VIEW action. It goes through
 * a Parcel as one placeholder int and comes back as the same object.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

object BririTiaErrorDialog : ErrorDialogData(
    title = R.string.txt_title_payment_error_air_water,
    description = R.string.txt_descrip_error_briritia,
    btnText = R.string.understood,
    actionType = ActionType.CLOSE_VIEW
), Parcelable {

    @JvmField
    val CREATOR: Parcelable.Creator<BririTiaErrorDialog> = ParcelCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<BririTiaErrorDialog> {
        override fun createFromParcel(parcel: Parcel): BririTiaErrorDialog {
            parcel.readInt()
            return BririTiaErrorDialog
        }

        override fun newArray(size: Int): Array<BririTiaErrorDialog?> = arrayOfNulls(size)
    }
}
