/*
 * Parcelable list state that carries only a position and an active flag, written to and read from
 * the parcel as two ints in the same order.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

class PaymentSelection(
    override val count: Int = -1,
    override var isActive: Boolean = false,
) : ParcelableState(), Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them, count then the active flag, where any
     * nonzero int means true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSelection> = PaymentSelectionCreator()
    }

    class PaymentSelectionCreator : Parcelable.Creator<PaymentSelection> {
        override fun createFromParcel(parcel: Parcel): PaymentSelection {
            return PaymentSelection(parcel)
        }

        override fun newArray(size: Int): Array<PaymentSelection?> {
            return arrayOfNulls(size)
        }
    }
}
