/*
 * Holds a discount request and moves it across an Android Parcel. Instances come only from the
 * nested Builder, which takes the gateway at build time, or from the Creator reading a parcel.
 * writeToParcel and createFromParcel must keep the same field order. Nullable int and object
 * fields carry a 0/1 presence flag first, and each list carries its size before its elements.
 */
package com.alretia.data.model.discounts.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * The constructor is private, so only Builder and Creator can create instances; gateway is a var
 * and can still be changed after construction.
 */
class DiscountsRqDM private constructor(
    val paymentIntentionId: String,
    val flowType: String,
    val fuelStationId: Int? = null,
    val salesType: String,
    val cumulative: Boolean,
    val products: ArrayList<DiscProductRqDM>,
    val discountDetailDM: DiscountDetailDM?,
    val discounts: ArrayList<DiscountDM>,
    val businessCode: String?,
    val businessUnitCode: String?,
    var gateway: String? = null
    )  : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentIntentionId)
        parcel.writeString(flowType)
        // A nullable Int is written as a flag followed by the value, so 42 writes 1 then 42, while
        // null writes only 0.
        if (fuelStationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fuelStationId)
        }
        parcel.writeString(salesType)
        parcel.writeInt(if (cumulative) 1 else 0)

        // The size goes first so the reader knows how many elements to read; each element then
        // writes itself with its own writeToParcel.
        parcel.writeInt(products.size)
        for (p in products) {
            p.writeToParcel(parcel, flags)
        }

        // Nullable object
        if (discountDetailDM == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discountDetailDM.writeToParcel(parcel, flags)
        }

        parcel.writeInt(discounts.size)
        for (d in discounts) {
            d.writeToParcel(parcel, flags)
        }

        // writeString accepts null, so these three nullable fields come back as null from the
        // parcel.
        parcel.writeString(businessCode)
        parcel.writeString(businessUnitCode)
        parcel.writeString(gateway)
    }

    override fun describeContents(): Int = 0

    /**
     * Defaults are empty strings, false, null and empty lists. build passes these same list
     * instances on, so adding to the builder after build also changes the built request.
     */
    data class Builder(
        var paymentIntentionId: String = "",
        var flowType: String = "",
        var fuelStationId: Int? = null,
        var salesType: String = "",
        var cumulative: Boolean = false,
        var products: ArrayList<DiscProductRqDM> = ArrayList(),
        var discountDetailDM: DiscountDetailDM? = null,
        var discounts: ArrayList<DiscountDM> = arrayListOf(),
        var businessCode: String? = null,
        var businessUnitCode: String? = null
    ) {

        fun paymentIntentionID(paymentIntentionId: String) = apply { this.paymentIntentionId = paymentIntentionId }

        fun flowType(flowType: String) = apply { this.flowType = flowType }

        fun fuelStationId(fuelStationId: Int?) = apply { this.fuelStationId = fuelStationId }

        fun salesType(salesType: String) = apply { this.salesType = salesType }

        fun cumulative(cumulative: Boolean) = apply { this.cumulative = cumulative }

        /**
         * Appends to the list, so duplicates are kept in the order they were added.
         */
        fun addProduct(product: DiscProductRqDM) = apply { this.products.add(product) }

        /**
         * Replaces any earlier detail rather than adding to it.
         */
        fun addDiscountDetail(discountDetailDM: DiscountDetailDM) = apply { this.discountDetailDM = discountDetailDM }

        fun addDiscount(discount: DiscountDM) = apply { discounts.add(discount) }

        fun businessCode(businessCode: String) = apply { this.businessCode = businessCode }

        fun businessUnitCode(businessUnitCode: String) = apply { this.businessUnitCode = businessUnitCode }

        /**
         * The gateway is set only here and defaults to null.
         */
        fun build(gateway: String? = null) = DiscountsRqDM(
            paymentIntentionId = paymentIntentionId,
            flowType = flowType,
            fuelStationId = fuelStationId,
            salesType = salesType,
            cumulative = cumulative,
            products = products,
            discountDetailDM = discountDetailDM,
            discounts = discounts,
            businessCode = businessCode,
            businessUnitCode = businessUnitCode,
            gateway = gateway
        )
    }

    class Creator : Parcelable.Creator<DiscountsRqDM> {
        override fun createFromParcel(parcel: Parcel): DiscountsRqDM {
            // A null string read for a non-null field becomes an empty string.
            val paymentIntentionId = parcel.readString() ?: ""
            val flowType = parcel.readString() ?: ""

            // The flag is read first, and the value is read only when the flag is nonzero, which
            // mirrors the writer.
            val fuelStationId: Int? =
                if (parcel.readInt() == 0) null else parcel.readInt()

            val salesType = parcel.readString() ?: ""
            // Any nonzero int reads as true.
            val cumulative = parcel.readInt() != 0

            val productsSize = parcel.readInt()
            // The list is presized to the count, and elements are read in order through each
            // element type's CREATOR.
            val products = ArrayList<DiscProductRqDM>(productsSize).apply {
                repeat(productsSize) {
                    add(DiscProductRqDM.CREATOR.createFromParcel(parcel))
                }
            }

            // This reads the presence flag for the detail object, which is followed by its fields
            // only when the flag is nonzero.
            val discountDetailPresence = parcel.readInt()
            val discountDetailDM =
                if (discountDetailPresence == 0) null
                else DiscountDetailDM.CREATOR.createFromParcel(parcel)

            val discountsSize = parcel.readInt()
            val discounts = ArrayList<DiscountDM>(discountsSize).apply {
                repeat(discountsSize) {
                    add(DiscountDM.CREATOR.createFromParcel(parcel))
                }
            }

            val businessCode = parcel.readString()
            val businessUnitCode = parcel.readString()
            val gateway = parcel.readString()

            return DiscountsRqDM(
                paymentIntentionId,
                flowType,
                fuelStationId,
                salesType,
                cumulative,
                products,
                discountDetailDM,
                discounts,
                businessCode,
                businessUnitCode,
                gateway
            )
        }

        /**
         * Returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<DiscountsRqDM?> = arrayOfNulls(size)
    }

 companion object {
     @JvmField
     val CREATOR: Parcelable.Creator<DiscountsRqDM> = Creator()
 }
}
