/*
 * Holds a purchase's subtotal, discount and reward and parcels them as three floats in that fixed
 * order. createFromParcel reads them back in the same order, and PurchasePaymentInfo embeds it by
 * calling these methods directly.
 */
package dialogs

import android.os.Parcel
import android.os.Parcelable

data class TotalComposition(
    val subTotal: Float,
    val discountValue: Float,
    val rewardValue: Float
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(subTotal)
        out.writeFloat(discountValue)
        out.writeFloat(rewardValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TotalComposition> {
        /**
         * Reads exactly three floats, leaving the parcel positioned just after them for any
         * following data.
         */
        override fun createFromParcel(parcel: Parcel): TotalComposition {
            return TotalComposition(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<TotalComposition?> {
            return arrayOfNulls(size)
        }
    }
}
