/*
 * One payment row in the payment list, holding its display strings, a color resource id, flags and
 * the payment id used to find the payment again. writeToParcel and OrderItemCreator have to use
 * the same field order so a row survives a Parcel round trip.
 */
package app.paymentlist

import android.os.Parcel
import android.os.Parcelable

data class OrderListVM(
    val title: String,
    val date: String,
    val amount: String,
    val colorId: Int,
    val isCanceled: Boolean,
    val hasDiscount: Boolean,
    val paymentId: Long
) : ListItemBase() {

    override fun describeContents(): Int = 0


    class OrderItemCreator : Parcelable.Creator<OrderListVM> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them, and the !! calls throw
         * if a string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): OrderListVM {
            return OrderListVM(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<OrderListVM?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.date)
        parcel.writeString(this.amount)
        parcel.writeInt(this.colorId)
        // Booleans go into the parcel as ints (1 for true, 0 for false) and are read back as
        // non-zero checks.
        parcel.writeInt(if (isCanceled) 1 else 0)
        parcel.writeInt(if (hasDiscount) 1 else 0)
        parcel.writeLong(this.paymentId)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which the Parcelable machinery looks up by that
         * name.
         */
        @JvmField
        val CREATOR = OrderItemCreator()
    }
}
