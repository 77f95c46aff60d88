/*
 * Parcelable list of activities, written as a count followed by each element so that the creator
 * knows how many entries to read back.
 */
package app.model5

import android.os.Parcel
import android.os.Parcelable

data class PEHistoryVM(val activities: List<Parcelable>): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must mirror createFromParcel: the size first, then one writeParcelable per
     * element, so three activities give one int and then three parcelables.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(activities.size)
            activities.forEach { writeParcelable(it, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = ActivityHistoryCreator()
    }

    class ActivityHistoryCreator: Parcelable.Creator<PEHistoryVM> {
        override fun createFromParcel(parcel: Parcel): PEHistoryVM? {
            with(parcel) {
                val size = readInt()
                var activities: MutableList<Parcelable?> = mutableListOf()
                for (e in 0 until size) {
                    // Each element is read with this class's class loader, so every element class
                    // must be loadable by that loader.
                    val parcelable: Parcelable? = readParcelable(PEHistoryVM::class.java.classLoader)
                    activities.add(parcelable)
                }
                // Null entries are kept as read; the list is not checked element by element.
                @Suppress("UNCHECKED_CAST")
                return PEHistoryVM(activities as List<Parcelable>)
            }
        }

        override fun newArray(size: Int): Array<PEHistoryVM?> {
            return arrayOfNulls(size)
        }
    }
}
