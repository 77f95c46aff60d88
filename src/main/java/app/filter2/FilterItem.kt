/*
 * Pairs a filter's display name with its list position, so it can be a RecyclerView ListItem and
 * pass through a Parcel. Equality and hashing use both fields. The parcel holds the name and then
 * the index, and createFromParcel must read them back in that order.
 */
package app.filter2

import android.os.Parcel
import android.os.Parcelable
import items.ListItem

class FilterItem(private val filterName: String,
                 private val index: Int) : ListItem


    , Parcelable {
    fun getIndex(): Int {
        return index
    }

    fun getName(): String {
        return filterName
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterItem) return false

        if (filterName != other.filterName) return false
        return index == other.index
    }

    override fun hashCode(): Int {
        var result = filterName.hashCode()
        // Two items with the same name and indices 2 and 3 get hashes that differ by exactly 1.
        result = 31 * result + index
        return result
    }

    override fun toString(): String {
        return "FilterVM(name=$filterName, index=$index)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filterName)
        dest.writeInt(index)
    }

    companion object CREATOR : Parcelable.Creator<FilterItem> {
        override fun createFromParcel(parcelIn: Parcel): FilterItem {
            // readString() returns a nullable value, so a parcel without a name throws
            // NullPointerException here.
            return FilterItem(parcelIn.readString()!!,parcelIn.readInt())
        }

        override fun newArray(size: Int): Array<FilterItem?> {
            return arrayOfNulls(size)
        }
    }
}
