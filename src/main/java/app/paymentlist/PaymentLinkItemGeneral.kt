/*
 * Summary row for payment links, with a title, the first product's description, a total, and a
 * see-all label plus the flag that shows it. Parceling writes four strings and then seeList as an
 * int, and the creator reads them back in the same order.
 */
package app.paymentlist

import android.os.Parcel
import android.os.Parcelable

data class PaymentLinkItemGeneral(
    val title: String = "",
    val productDescription: String,
    val totalAmount: String,
    val seeAllText: String = "",
    val seeList : Boolean = false
) : ListItemBase() {
    override fun describeContents(): Int = 0

    class PaymentLinkItemCreator : Parcelable.Creator<PaymentLinkItemGeneral> {
        override fun createFromParcel(parcel: Parcel): PaymentLinkItemGeneral {
            // The arguments are positional, so the read order must match the constructor order:
            // title, productDescription, totalAmount, seeAllText, seeList.
            return PaymentLinkItemGeneral(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<PaymentLinkItemGeneral?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.productDescription)
        parcel.writeString(this.totalAmount)
        parcel.writeString(this.seeAllText)
        parcel.writeInt(if (seeList) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = PaymentLinkItemCreator()
    }
}
