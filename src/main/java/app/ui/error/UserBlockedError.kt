/*
 * Singleton dialog for a blocked user. It is the only error here that is dismissible, and it pairs
 * the ACTION_CALL back action with a fixed secondaryText string.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

/**
 * Along with its own icon and analytics event, it sets secondaryText, which no other error here
 * sets.
 */
object UserBlockedError : ErrorDialogData(
    titleRes = R.string.vu_user_blocked_title,
    messageRes = R.string.vu_user_blocked_description,
    buttonTextRes = R.string.vu_user_blocked_btn_text,
    isDismissible = true,
    analyticsEvent = "error_proof_life_user_blocked",
    iconRes = R.drawable.user_blocked,
    actionBack = ActionType.ACTION_CALL,
    secondaryText = "08005550100"
) {
    @JvmField
    val CREATOR = object : Parcelable.Creator<UserBlockedError> {
        // Reads the marker int and returns the one instance, so all the fixed values above come
        // back unchanged.
        override fun createFromParcel(parcel: Parcel) = UserBlockedError.also { parcel.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<UserBlockedError>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
