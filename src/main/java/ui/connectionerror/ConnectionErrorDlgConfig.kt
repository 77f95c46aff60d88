/*
 * Carries an optional icon resource, three optional texts and a close-image flag to
 * ConnectionErrorDialog through a Bundle, as a hand-written Parcelable. equals and hashCode cover
 * all five fields, so two configs with the same values compare equal. writeToParcel and
 * ConfigCreator.createFromParcel must keep exactly the same order: icon presence flag, icon when
 * present, title, description, button text, then the flag as an int.
 */
package ui.connectionerror

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

class ConnectionErrorDlgConfig(

    @DrawableRes val dlgIcon: Int? = null,

    val dlgTitle: String? = null,

    val dlgDescription: String? = null,

    val dlgBtnText: String? = null,

    val dlgImgClose: Boolean = false,

    ): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectionErrorDlgConfig) return false

        if (dlgIcon != other.dlgIcon) return false
        if (dlgTitle != other.dlgTitle) return false
        if (dlgDescription != other.dlgDescription) return false
        if (dlgBtnText != other.dlgBtnText) return false
        if (dlgImgClose != other.dlgImgClose) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0; for example, the default config hashes to 0, and with only
        // dlgImgClose true it hashes to 1.
        var result = dlgIcon?.hashCode() ?: 0
        result = 31 * result + (dlgTitle?.hashCode() ?: 0)
        result = 31 * result + (dlgDescription?.hashCode() ?: 0)
        result = 31 * result + (dlgBtnText?.hashCode() ?: 0)
        result = 31 * result + (if (dlgImgClose) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ConnectionErrorDlgConfig(dlgIcon=$dlgIcon, dlgTitle=$dlgTitle, dlgDescription=$dlgDescription, dlgBtnText=$dlgBtnText, dlgImgClose=$dlgImgClose)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // A leading flag marks whether the icon is present
            if (dlgIcon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Written only after the flag 1, so a null icon takes one int in the parcel and a
                // set icon takes two.
                writeInt(dlgIcon)
            }
            writeString(dlgTitle)
            writeString(dlgDescription)
            writeString(dlgBtnText)
            // Booleans are stored as 1 or 0; the reader treats any nonzero value as true.
            writeInt(if(dlgImgClose) 1 else 0)
        }
    }

    class ConfigCreator : Parcelable.Creator<ConnectionErrorDlgConfig> {

        override fun createFromParcel(parcel: Parcel): ConnectionErrorDlgConfig {
            // Kotlin evaluates these arguments left to right, so the reads run in the order that
            // writeToParcel wrote the values. The icon int is read only when the leading flag is
            // nonzero.
            return ConnectionErrorDlgConfig(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ConnectionErrorDlgConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectionErrorDlgConfig> = ConfigCreator()
    }

}
