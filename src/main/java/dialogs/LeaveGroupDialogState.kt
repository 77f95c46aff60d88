/*
 * Leave-group confirm dialog that overrides all three base texts (title, description and button)
 * and passes the exit tap callback to the base as onCancel. Parcelling stores just that callback
 * through writeSerializable. Because of the cast to Serializable, a non-serializable lambda makes
 * writeToParcel throw, and reading casts the stored value back to a function.
 */
package dialogs

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R
import java.io.Serializable

class LeaveGroupDialogState(private val onTapExitGroupBtn: ()->Unit) : DialogBase(titleRes = R.string.my_team_leave_group_dialog_title, messageRes = R.string.my_team_leave_group_dialog_description, buttonRes = R.string.my_team_leave_group_dialog_btn_text, onCancel = onTapExitGroupBtn), Parcelable {

    constructor(parcel: Parcel) : this(
        (parcel.readSerializable() as () -> Unit)
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(onTapExitGroupBtn as Serializable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeaveGroupDialogState> {
        override fun createFromParcel(parcel: Parcel): LeaveGroupDialogState {
            return LeaveGroupDialogState(parcel)
        }

        override fun newArray(size: Int): Array<LeaveGroupDialogState?> {
            return arrayOfNulls(size)
        }
    }
}
