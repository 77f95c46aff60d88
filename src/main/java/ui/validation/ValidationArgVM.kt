/*
 * Bundles the arguments for a validation screen and implements Parcelable by hand. writeToParcel
 * writes the fields in a fixed sequence, and the nested creator reads them back in exactly that
 * sequence. Adding or reordering a field means changing both together.
 */
package ui.validation

import android.os.Parcel
import android.os.Parcelable

data class ValidationArgVM(
    val userNameStored: String? = null,
    val userName: String? = null,
    val password: String? = null,
    val autoStartScan : Boolean = false,
    val isPreLoggedUser : Boolean = false,
    val isValidationMode: Boolean = false,
    val isVoluntary: Boolean = false,
    val withTimeOut : Boolean = false,
    val keyNotification: Long = -1,
    val showInvalidDNITag: Boolean = false,
    val isFromSignUp: Boolean = false
) : Parcelable {

    /**
     * Nothing special such as a file descriptor is written, so the mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each Boolean is written as an int, 1 for true and 0 for false; keyNotification goes out as a
     * plain long, its default being -1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userNameStored)
        out.writeString(userName)
        out.writeString(password)
        out.writeInt(if (autoStartScan) 1 else 0)
        out.writeInt(if (isPreLoggedUser) 1 else 0)
        out.writeInt(if (isValidationMode) 1 else 0)
        out.writeInt(if (isVoluntary) 1 else 0)
        out.writeInt(if (withTimeOut) 1 else 0)
        out.writeLong(keyNotification)
        out.writeInt(if (showInvalidDNITag) 1 else 0)
        out.writeInt(if (isFromSignUp) 1 else 0)
    }

    class ValidationArgVMCreator : Parcelable.Creator<ValidationArgVM> {
        /**
         * Fields are read in the same order writeToParcel wrote them. Any nonzero int becomes
         * true, and null strings come back as null.
         */
        override fun createFromParcel(parcel: Parcel): ValidationArgVM {
            return ValidationArgVM(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ValidationArgVM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ValidationArgVM> = ValidationArgVMCreator()
    }
}
