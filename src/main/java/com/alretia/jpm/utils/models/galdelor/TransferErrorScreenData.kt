/*
 * Carries the title, message, button label and background drawable for a transfer error screen,
 * plus a back action, and can be written to a Parcel. The three strings and the drawable id are
 * written and read back in one fixed order. actionBack is not written, so an instance rebuilt by
 * CREATOR gets the empty default action.
 */
package com.alretia.jpm.utils.models.galdelor

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.alretia.jpm.R

@Keep
data class TransferErrorScreenData(
    val errorTitle: String,
    val errorMessage: String,
    val btnText: String,
    var errorBg: Int = R.drawable.img_error_generic,
    val actionBack: () -> Unit = {},
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(errorTitle)
        dest.writeString(errorMessage)
        dest.writeString(btnText)
        dest.writeInt(errorBg)
    }

    companion object CREATOR : Parcelable.Creator<TransferErrorScreenData> {
        override fun createFromParcel(parcel: Parcel): TransferErrorScreenData {
            return TransferErrorScreenData(
                errorTitle = parcel.readString()!!,
                errorMessage = parcel.readString()!!,
                btnText = parcel.readString()!!,
                errorBg = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TransferErrorScreenData?> {
            return arrayOfNulls(size)
        }
    }


}
