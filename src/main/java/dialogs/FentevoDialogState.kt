/*
 * Confirm dialog with the default title and button and its own message, forwarding the tap
 * callback to the base as onCancel. Only the callback is parcelled: it is cast to Serializable on
 * write and back to a function on read, so the lambda given must be serializable or writeToParcel
 * throws.
 */
package dialogs

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R
import java.io.Serializable

class FentevoDialogState (private val onTapCancelBtn: ()->Unit)
    : DialogBase(messageRes = R.string.fentevo_txt_dialog, onCancel= onTapCancelBtn), Parcelable {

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

    companion object CREATOR : Parcelable.Creator<FentevoDialogState> {
        override fun createFromParcel(parcel: Parcel): FentevoDialogState {
            return FentevoDialogState(parcel)
        }

        override fun newArray(size: Int): Array<FentevoDialogState?> {
            return arrayOfNulls(size)
        }
    }
}
