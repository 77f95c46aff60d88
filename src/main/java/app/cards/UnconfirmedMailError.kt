/*
 * Full-screen login error for the unconfirmed mail case, with a fixed image, texts and tracking
 * event and no click action, so the presenter falls back to dialing support. Its private
 * constructor leaves one shared instance, which unparceling returns.
 */
package app.cards

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class UnconfirmedMailError private constructor() : LoginError(
    R.drawable.img_unconfirmed_mail_error,
    R.string.unconfirmed_mail_error_tittle,
    R.string.unconfirmed_mail_error_description,
    R.string.new_login_full_screen_error_btn_txt,
    "call_button_unconfirmedmail_tapped"

) {
    override fun describeContents(): Int {
        return 0
    }

    // Only a marker; reading always returns the shared instance
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<UnconfirmedMailError> {
        override fun createFromParcel(parcel: Parcel): UnconfirmedMailError {
            // The marker int is read and dropped only to advance the parcel position.
            parcel.readInt()
            return instance
        }

        override fun newArray(size: Int): Array<UnconfirmedMailError?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        val instance: UnconfirmedMailError = UnconfirmedMailError()

        @JvmField
        val CREATOR: Parcelable.Creator<UnconfirmedMailError> = Creator()
    }
}
