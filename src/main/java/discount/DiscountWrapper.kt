/*
 * DiscountWrapper carries a list of ParcelableDiscount across a Parcel as a single object.
 * writeToParcel writes a count followed by each discount's fields inline, and the creator reads
 * that count, then decodes that many discounts through ParcelableDiscount.CREATOR. Both sides
 * therefore depend on the same order.
 */
package discount

import android.os.Parcel
import android.os.Parcelable

class DiscountWrapper(val discounts: ArrayList<ParcelableDiscount>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountWrapper) return false

        if (discounts != other.discounts) return false

        return true
    }

    override fun hashCode(): Int {
        return discounts.hashCode()
    }

    override fun toString(): String {
        return "DiscountWrapper(discounts=$discounts)"
    }

    /**
     * The size goes first so that createFromParcel knows how many entries follow. For example, two
     * discounts produce the int 2 and then two field blocks, with no separators between them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(discounts.size)
        for (discount: ParcelableDiscount in discounts)
            discount.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountWrapper> = DiscountWrapperCreator()
    }

    class DiscountWrapperCreator : Parcelable.Creator<DiscountWrapper> {
        override fun createFromParcel(parcel: Parcel): DiscountWrapper {
            val size = parcel.readInt()
            // The capacity comes straight from the parcel, and a negative count makes the
            // ArrayList constructor throw IllegalArgumentException.
            val list = ArrayList<ParcelableDiscount>(size)
            for (i in 0 until size)
                list.add(ParcelableDiscount.CREATOR.createFromParcel(parcel))

            return DiscountWrapper(list)
        }

        override fun newArray(size: Int): Array<DiscountWrapper?> {
            return arrayOfNulls(size)
        }

    }
}
