/*
 * Configures a dialog with fixed title, description, button text, icon and screen name, whose
 * action type is NAVIGATE_TO with target action_genericNewModal_to_external. The caller's URL is
 * the only per-instance data, and it reaches the base class inside the arguments built in the
 * constructor call.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import app.arguments.ArgumentsBuilder
import qr.ExternalQrData as UrlArgument
import com.alretia.jpm.R

/**
 * Only the URL is parcelled. The arguments are rebuilt from it on every construction, wrapped in
 * UrlArgument under "EXT_ARG_DATA".
 */
class SignupSpecialCharsError(private val myUrl: String) : ErrorDialogData(
    title = R.string.signup_specialchars_error_no_tries_left_title,
    description = R.string.signup_specialchars_error_no_tries_left_description,
    btnText = R.string.signup_specialchars_error_cta_text,
    nameScreen = "tap_on_web_signup_special_characters_error",
    icon = R.drawable.img_error_generic,
    actionType = ActionType.NAVIGATE_TO,
    actionTo = R.id.action_genericNewModal_to_external,
    arguments = ArgumentsBuilder()
        .putParcelable("EXT_ARG_DATA", UrlArgument(myUrl))
) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeToParcel writes a non-null String, which is the only thing createFromParcel expects
        // at this position.
        out.writeString(myUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignupSpecialCharsError> = SignupSpecialCharsErrorCreator()
    }

    class SignupSpecialCharsErrorCreator : Parcelable.Creator<SignupSpecialCharsError> {
        override fun createFromParcel(parcel: Parcel): SignupSpecialCharsError {
            // The constructor call rebuilds the navigation arguments from the URL that was read.
            // The !! throws if the string slot is null.
            return SignupSpecialCharsError(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SignupSpecialCharsError?> = arrayOfNulls(size)
    }
}
