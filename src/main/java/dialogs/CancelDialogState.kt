/*
 * Confirm dialog using the default title, with an exit message and a cancel button; its tap
 * callback becomes the base onCancel. Parcelling stores only that callback: writeToParcel casts it
 * to Serializable and the Parcel constructor casts it back to a function, so callers must pass a
 * serializable lambda or writeToParcel throws.
 */
package dialogs

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R
import java.io.Serializable

class CancelDialogState (private val onTapCancelBtn: ()->Unit)
    : DialogBase(messageRes = R.string.dec_accumulation_exit_description, buttonRes = R.string.cancel, onCancel= onTapCancelBtn), Parcelable {

    constructor(parcel: Parcel) : this(
        (parcel.readSerializable() as () -> Unit)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(onTapCancelBtn as Serializable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelDialogState> {
        override fun createFromParcel(parcel: Parcel): CancelDialogState {
            return CancelDialogState(parcel)
        }

        override fun newArray(size: Int): Array<CancelDialogState?> {
            return arrayOfNulls(size)
        }
    }
}
