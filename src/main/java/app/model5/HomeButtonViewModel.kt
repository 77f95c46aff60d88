/*
 * Parcelable model for a home-screen button: title, icon, action and analytic strings, a local
 * resource int, a fromLocal flag and a size that defaults to 32. The seven fields are written to a
 * parcel in constructor order, and CREATOR reads them back in that same order straight into the
 * constructor, so adding or reordering a field means changing both sides together. equals and
 * hashCode compare all seven fields.
 */
package app.model5

import android.os.Parcel
import android.os.Parcelable

class HomeButtonViewModel(
    val title: String,
    val icon: String,
    val action: String,
    val analytic: String,
    var localRsc: Int = 0,
    var fromLocal: Boolean = false,
    val size: Int = 32
) :
        Parcelable {
    /**
     * Describe the kinds of special objects contained with this Parcelable's
     * @return 0
     * marshaled representation. Normal, so return 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Convert this item to be written to an Android Parcel.
     *
     * @param out Where to write the data.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(icon)
        out.writeString(action)
        out.writeString(analytic)
        out.writeInt(localRsc)
        // Written as 1 or 0 and read back as true for any non-zero int, which keeps one int slot
        // between localRsc and size.
        out.writeInt((if (fromLocal) 1 else 0))
        // size is read last by CREATOR, so it must stay the final write.
        out.writeInt(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeButtonViewModel) return false
        if (title != other.title) return false
        if (icon != other.icon) return false
        if (action != other.action) return false
        if (analytic != other.analytic) return false
        if (localRsc != other.localRsc) return false
        if (fromLocal != other.fromLocal) return false
        return if (size != other.size) false else true
    }

    /**
     * Mixes the fields in constructor order with the usual 31 multiplier, so instances that are
     * equal under equals hash alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + analytic.hashCode()
        result = 31 * result + localRsc.hashCode()
        result = 31 * result + (if (fromLocal) 1 else 0)
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeButtonViewModel(title=$title, icon=$icon, action=$action, analytic=$analytic, localRsc=$localRsc, fromLocal=$fromLocal, size=$size)"
    }

    companion object {
        /**
         * Retrieve an instance of the Parcelable.Creator interface for this class.
         * This unmarshals parcels into usable instances of this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HomeButtonViewModel> = object : Parcelable.Creator<HomeButtonViewModel> {
            override fun createFromParcel(`in`: Parcel): HomeButtonViewModel {
                return HomeButtonViewModel(
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readInt(),
                        `in`.readInt() != 0,
                        `in`.readInt()
                )
            }

            override fun newArray(size: Int): Array<HomeButtonViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
