/*
 * Parcelable dialog model carrying an icon value, a title, a subtitle and a flag about unexpired
 * cards, plus an untyped cards list. writeToParcel and CREATOR must handle the four constructor
 * fields in the same order, with the flag packed as an int. equals, hashCode and toString cover
 * those same four fields.
 */
package app.model5

import android.os.Parcel
import android.os.Parcelable

class ExpCardDialogViewModel(
        var dlgIcon: Int = 0,
        var title: String = "",
        var subtitle: String = "",
        var haveUnexpiredCards: Boolean = false
) : Parcelable {
    /**
     * Not written to the parcel and not used by equals, hashCode or toString, so a copy recreated
     * from a parcel starts with null here.
     */
    var cards: ArrayList<*>? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(dlgIcon)
        out.writeString(title)
        out.writeString(subtitle)
        // Booleans travel as 1 or 0, and the reader turns any non-zero int back into true.
        out.writeInt((if (haveUnexpiredCards) 1 else 0))
    }

    /**
     * Describe the kinds of special objects contained with this Parcelable's
     * @return 0
     * marshaled representation. Normal, so return 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ExpCardDialogViewModel) return false
        if (dlgIcon != other.dlgIcon) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return if (haveUnexpiredCards != other.haveUnexpiredCards) false else true
    }

    override fun hashCode(): Int {
        var result = dlgIcon
        // Example: icon 0, empty title and subtitle, and flag true give 0, then 0, then 0, then
        // 31*0+1 = 1.
        run { result = 31 * result + title.hashCode() }
        run { result = 31 * result + subtitle.hashCode() }
        result = 31 * result + (if (haveUnexpiredCards) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ExpCardDlgViewModel(dlgIcon=$dlgIcon, title=$title, subtitle=$subtitle, haveUnexpiredCards=$haveUnexpiredCards)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpCardDialogViewModel> = object : Parcelable.Creator<ExpCardDialogViewModel> {
            override fun createFromParcel(`in`: Parcel): ExpCardDialogViewModel {
                return ExpCardDialogViewModel(
                        `in`.readInt(),
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ExpCardDialogViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
