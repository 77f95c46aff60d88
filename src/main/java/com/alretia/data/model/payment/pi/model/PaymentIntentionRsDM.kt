/*
 * Carries a payment intention, with its amounts, status, discount detail, discounts and products,
 * through an Android Parcel. The secondary constructor rebuilds an instance by reading fields in
 * exactly the order writeToParcel writes them, so adding, removing or reordering a field means
 * changing both sides together. Nested discount detail, discount and product objects are read and
 * written by their own Parcelable code.
 */
package com.alretia.data.model.payment.pi.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentIntentionRsDM (
    val id: Long,
    val saleType: String,
    val universalId: String,
    val amount: Float,
    val subTotal: Float,
    val fuelStationId: Int,
    val piInternalStatus: Int,
    val isActive: Boolean,
    val discountDetail: PiDiscountDetailDM? = null,
    val discounts: List<PiDiscountDM>? = null,
    val products: List<PiProductDM>? = null,
    val creationDate: String,
    val paymentId: Long,
    val hasYerDiscount: Boolean
) : Parcelable {

    /**
     * Booleans travel as ints, where nonzero is true, and a leading int flag of 0 marks a null
     * nested value with no bytes after it; each readString()!! throws if a null string was
     * written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else PiDiscountDetailDM.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else arrayListOf<PiDiscountDM>().apply {
            // The size is present only when the flag was nonzero, so an empty list arrives as flag
            // 1 followed by size 0.
            val size = parcel.readInt()
            repeat(size) {
                this.add(PiDiscountDM.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else arrayListOf<PiProductDM>().apply {
            val size = parcel.readInt()
            repeat(size) {
                this.add(PiProductDM.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(saleType)
            writeString(universalId)
            writeFloat(amount)
            writeFloat(subTotal)
            writeInt(fuelStationId)
            writeInt(piInternalStatus)
            writeInt(if (isActive) 1 else 0)
            // Writes flag 1 and then the nested detail, or only flag 0 when it is null, which is
            // the check the reader makes.
            discountDetail?.let { dm ->
                writeInt(1)
                dm.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
            // For example, two discounts write 1, then 2, then both entries, while null writes
            // just 0.
            discounts?.let { list ->
                writeInt(1)
                writeInt(list.size)
                list.forEach { dm ->
                    dm.writeToParcel(this, flags)
                }
            } ?: run {
                writeInt(0)
            }
            products?.let { list ->
                writeInt(1)
                writeInt(list.size)
                list.forEach { dm ->
                    dm.writeToParcel(this, flags)
                }
            } ?: run {
                writeInt(0)
            }
            writeString(creationDate)
            writeLong(paymentId)
            writeInt(if (hasYerDiscount) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentIntentionRsDM> {
        override fun createFromParcel(parcel: Parcel): PaymentIntentionRsDM {
            return PaymentIntentionRsDM(parcel)
        }

        override fun newArray(size: Int): Array<PaymentIntentionRsDM?> {
            return arrayOfNulls(size)
        }
    }


}
