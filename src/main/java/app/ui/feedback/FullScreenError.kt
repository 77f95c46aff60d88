/*
 * Carries an error's title, message, action text, close flag and optional image number, and
 * flattens them into a Parcel; CREATOR rebuilds the object by reading the fields in the order
 * writeToParcel wrote them.
 */
package app.ui.feedback

import android.os.Parcel
import android.os.Parcelable

data class FullScreenError(
        val title: String,
        val message: String,
        val actionText: String,
        val showClose: Boolean,
        val image: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(message)
        out.writeString(actionText)
        // Booleans travel as 1 or 0; reading treats any nonzero value as true.
        out.writeInt(if (showClose) 1 else 0)

        // A presence flag precedes the optional image value
        if (image == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(image)
        }
    }

    override fun toString(): String {
        return "FullScreenErrorWrapper(title=$title, message=$message, actionText=$actionText, showClose=$showClose, image=$image)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullScreenError> = FullScreenErrorCreator()
    }

    class FullScreenErrorCreator : Parcelable.Creator<FullScreenError> {
        override fun createFromParcel(parcel: Parcel): FullScreenError {
            // Reads follow the write order; !! throws on a null string, and a flag of 1 followed
            // by 7 gives image 7.
            return FullScreenError(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FullScreenError?> {
            // Returns an array of the given size with every slot null.
            return arrayOfNulls(size)
        }
    }


}
