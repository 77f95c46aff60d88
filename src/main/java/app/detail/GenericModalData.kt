/*
 * Holds the content of a generic modal: an image, texts, a button label, close settings and two
 * callbacks. It is Parcelable so it can be passed in a Bundle. writeToParcel and createFromParcel
 * must keep the same order: int, three strings, a serializable callback, the close flag as an int,
 * the icon int, and an optional serializable callback.
 */
package app.detail

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class GenericModalData(
    val img: Int,
    val title: String,
    val description: String,
    val btnText: String,
    val onBtnPressed: () -> Unit,
    var showCloseBtn: Boolean,
    var closeIcon: Int,
    var actionButtonClose: (() -> Unit)?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GenericModalData> {
        @SuppressLint("ParcelClassLoader")
        override fun createFromParcel(parcel: Parcel): GenericModalData {
            // The three strings are read with !!, so a null in any of them throws
            // NullPointerException.
            return GenericModalData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as () -> Unit,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readSerializable() as (() -> Unit)?
            )
        }

        override fun newArray(size: Int): Array<GenericModalData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(img)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(btnText)
        // The cast throws ClassCastException when the lambda does not implement Serializable.
        parcel.writeSerializable(onBtnPressed as Serializable)
        // Written as 1 or 0 and read back with != 0.
        parcel.writeInt(if (showCloseBtn) 1 else 0)
        parcel.writeInt(closeIcon)
        parcel.writeSerializable(actionButtonClose as Serializable?)
    }
}
