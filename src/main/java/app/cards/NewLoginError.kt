/*
 * Generic full-screen login error with a fixed image, texts and tracking event and no click
 * action, so the presenter falls back to dialing support. It exists as one shared instance, and
 * unparceling returns that instance.
 */
package app.cards

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class NewLoginError private constructor() : LoginError(
    R.drawable.img_new_login_error,
    R.string.new_login_full_screen_error_tittle,
    R.string.new_login_full_screen_error_description,
    R.string.new_login_full_screen_error_btn_txt,
    "call_button_errornewlogin_tapped"
) {
    override fun describeContents() = 0

    // Only a marker; reading always returns the shared instance
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<NewLoginError> {
        override fun createFromParcel(parcel: Parcel): NewLoginError {
            // Consumes the marker int so the parcel position ends past what writeToParcel wrote.
            parcel.readInt()
            return instance
        }

        override fun newArray(size: Int): Array<NewLoginError?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewLoginError> = Creator()
        val instance: NewLoginError = NewLoginError()
    }
}
