/*
 * Parcelable wrapper for a list of nullable parcelables, written as a count followed by each
 * element. For example, two elements give the int 2 and then two element records. The creator
 * reads the count, then reads that many elements, resolving their classes with this class's
 * loader.
 */
package app.model.parcelable

import android.os.Parcel
import android.os.Parcelable

class ParcelableListItem(
    private val list: List<Parcelable?>
) : BaseRewardItem() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(list.size)
        list.forEach { out.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableListItem> {
            override fun createFromParcel(parcel: Parcel): ParcelableListItem {
                val size = parcel.readInt()
                val list = buildList<Parcelable?>(size) {
                    repeat(size) {
                        add(parcel.readParcelable(ParcelableListItem::class.java.classLoader))
                    }
                }
                return ParcelableListItem(list)
            }

            override fun newArray(size: Int): Array<ParcelableListItem?> = arrayOfNulls(size)
        }
    }
}
