/*
 * Singleton subtype of VoltbrasError that inherits its dialog settings and describeContents. It
 * supplies its own CREATOR, so unparcelling this class yields the shared instance instead of a new
 * object.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable

class GenericErrorDialog private constructor() : VoltbrasError() {
    /**
     * Same single int as the parent writes, which keeps the layout that the creator below reads.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val instance: GenericErrorDialog = GenericErrorDialog()
        @JvmField
        val CREATOR: Parcelable.Creator<GenericErrorDialog> = GenericErrorDialogCreator()
    }

    class GenericErrorDialogCreator : Parcelable.Creator<GenericErrorDialog> {
        override fun createFromParcel(parcel: Parcel): GenericErrorDialog {
            // Consumes the placeholder int and returns the shared instance, preserving identity.
            parcel.readInt()
            return instance
        }

        override fun newArray(size: Int): Array<GenericErrorDialog?> = arrayOfNulls(size)
    }
}
