/*
 * Holds a coupon payment total, a processed flag and the discount lines, and makes them Parcelable
 * so they can travel in an Android Parcel.
 */
package com.alretia.data.model.velnelor.domain

import android.os.Parcel
import android.os.Parcelable

data class CouponPaymentDetailDM(
    val total: Long,
    val isCouponProcessed: Boolean,
    val discounts: List<DiscountPymtDetailDM>,
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them: the total, then the flag as an int,
     * then a count and that many discount records.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt() != 0,
        mutableListOf<DiscountPymtDetailDM>().apply {
            val count = parcel.readInt()
            for (i in 0 until count) {
                add(DiscountPymtDetailDM.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(total)
        parcel.writeInt(if (isCouponProcessed) 1 else 0)
        // The reading constructor needs this count to know how many discount records follow.
        parcel.writeInt(discounts.size)
        discounts.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CouponPaymentDetailDM> {
        override fun createFromParcel(parcel: Parcel) = CouponPaymentDetailDM(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CouponPaymentDetailDM?>(size)
    }
}
