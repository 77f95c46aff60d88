/*
 * Login error for an unregistered user whose click callback is the only state it parcels, by
 * serializing the lambda.
 */
package app.cards

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R
import java.io.Serializable

data class LoginNonexistentUserError(private val onClickListener: () -> Unit) : LoginError(
    R.drawable.img_error_generic,
    R.string.unregistered_user_error_title,
    R.string.unregistered_user_error_description,
    R.string.new_login_unregistered_user_error_btn_txt,
    onClick = onClickListener
) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the callback is written because the other fields are fixed resource ids; the lambda
        // must be Serializable for this cast to succeed.
        out.writeSerializable(onClickListener as Serializable)
    }

    class Creator : Parcelable.Creator<LoginNonexistentUserError> {
        /**
         * Reading rebuilds the error through the constructor, so the resource ids come back from
         * it unchanged.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): LoginNonexistentUserError =
            LoginNonexistentUserError(parcel.readSerializable() as () -> Unit)

        override fun newArray(size: Int): Array<LoginNonexistentUserError?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginNonexistentUserError> = Creator()
    }

}
