/*
 * A singleton generic error dialog description with an understood button, made parcelable so it
 * can be passed through navigation arguments.
 */
package app.norlenia

import android.os.Parcel
import android.os.Parcelable
import app.ui.error.ActionType
import app.ui.error.ErrorDialogData
import com.alretia.jpm.R

/**
 * This shares its description with BririTiaErrorModal, but confirm closes the view instead of
 * going back.
 */
object GenericBririTiaErrorModal : ErrorDialogData(
    titleRes = R.string.txt_title_generic_error_air_water,
    messageRes = R.string.txt_descrip_error_briritia,
    buttonTextRes = R.string.understood,
    actionBack = ActionType.CLOSE_VIEW,
) {
    override fun describeContents(): Int = 0
    /**
     * One int marker is all that is written. The data lives in the constructor arguments of the
     * singleton.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    @JvmField
    val CREATOR = object : Parcelable.Creator<GenericBririTiaErrorModal> {
        // Consumes the marker and hands back the singleton itself, so equality checks against
        // GenericBririTiaErrorModal still hold.
        override fun createFromParcel(src: Parcel) = GenericBririTiaErrorModal.also { src.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<GenericBririTiaErrorModal?>(size)
    }
}
