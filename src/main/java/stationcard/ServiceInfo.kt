/*
 * List item holding a service's state and counters, made Parcelable so it can be passed through a
 * Bundle or Intent. After construction, count, limit and subtitle can only be changed inside the
 * class.
 */
package stationcard

import android.os.Parcel
import android.os.Parcelable
import items.ListItem

class ServiceInfo(
    var isEnabled: Boolean,
    var title: String?,
    subtitle: String?,
    count: Int,
    limit: Int,
    var pinned: Boolean = false,
    var priority: Int = 0
) : ListItem, Parcelable {

    var count: Int = count
        private set

    var limit: Int = limit
        private set

    var subtitle: String? = subtitle
        private set

    /**
     * The write order must match the read order in createFromParcel; booleans are written as 1 or
     * 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (this.isEnabled) 1 else 0)
        out.writeString(this.title)
        out.writeString(this.subtitle)
        out.writeInt(this.count)
        out.writeInt(this.limit)
        out.writeInt(if (this.pinned) 1 else 0)
        out.writeInt(this.priority)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ServiceInfo> = object : Parcelable.Creator<ServiceInfo> {
            override fun createFromParcel(parcel: Parcel): ServiceInfo {
                // Reads fields in the same order writeToParcel writes them; any nonzero int
                // becomes true, and null strings come back as null.
                return ServiceInfo(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ServiceInfo?> {
                return arrayOfNulls(size)
            }
        }
    }


}
