/*
 * Wraps a single PaymentLinkDM as a Parcelable so it can be passed as a result. Equality and hash
 * delegate to the wrapped model. The model is written as one nested parcelable and read back by
 * the creator with this class's class loader, so writer and reader must stay symmetric.
 */
package app.accumulation

import android.os.Parcel
import android.os.Parcelable
import com.alretia.data.model.orders.paymentlink.model.PaymentLinkDM

class PaymentLinkParcel(
    private val plData: PaymentLinkDM,
) : Parcelable {
    fun getPaymentLinkData(): PaymentLinkDM {
        return plData
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentLinkParcel) return false
        if (plData != other.plData) return false
        return true
    }

    override fun hashCode(): Int {
        return plData.hashCode()
    }

    override fun toString(): String {
        return "PaymentLinkList(plData=$plData)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(plData, flags)
    }


    class PaymentLinkParcelCreator : Parcelable.Creator<PaymentLinkParcel> {
        override fun createFromParcel(parcel: Parcel): PaymentLinkParcel {
            // Reads back the one entry written by writeToParcel; the cast throws if that entry is
            // null.
            return PaymentLinkParcel(
                parcel.readParcelable<PaymentLinkDM>(PaymentLinkParcel::class.java.classLoader) as PaymentLinkDM,
            )
        }

        override fun newArray(size: Int): Array<PaymentLinkParcel?> = arrayOfNulls(size)

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the name Android's Parcelable machinery
         * looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentLinkParcel> = PaymentLinkParcelCreator()
    }
}
