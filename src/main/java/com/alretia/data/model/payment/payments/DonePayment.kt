/*
 * Holds one completed payment, filled from JSON through the Gson field names and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order, with the product list and the tip each behind an int presence
 * flag. Any field that is added or moved has to change in both places together. The discount flag
 * is private and is reached only through hasDiscounts and setHasDiscounts.
 */
package com.alretia.data.model.payment.payments

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.alretia.data.model.tip.TipEntity
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which the
 * secondary constructor delegates to.
 */
data class DonePayment(
    @field:SerializedName("payment_intention_internal_status") var paymentIntentionInternalStatus: Int = 0,
    @field:SerializedName("payment_id") var id: Long = 0L,
    @field:SerializedName("payment_intention_id") var paymentIntentionId: Long = 0L,
    @field:SerializedName("total_payment_amount") var amount: Float = 0.0f,
    @field:SerializedName("installments_total") var installmentsTotal: Float = 0.0f,
    var products: ArrayList<ProductInPayment>? = null,
    @field:SerializedName("creation_date") var creationDate: String? = null,
    @field:SerializedName("sale_type") var saleType: String? = null,
    @field:SerializedName("gateway")  var gateway: String? = null,
    @field:SerializedName("has_discounts") private var hasDiscounts: Boolean = false,
    @field:SerializedName("is_refunded") var isRefunded: Boolean = false,
    val tip: TipEntity? = null
) : Parcelable {

    /**
     * Builds a record with only id and sale type set; every other field keeps its default, so
     * amount is 0.0f and products is null.
     */
    constructor(id: Long, saleType: String?) : this() {
        this.id = id
        this.saleType = saleType
    }

    fun hasDiscounts(): Boolean {
        return hasDiscounts
    }

    fun setHasDiscounts(hasDiscounts: Boolean) {
        this.hasDiscounts = hasDiscounts
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paymentIntentionInternalStatus)
        parcel.writeLong(id)
        parcel.writeLong(paymentIntentionId)
        parcel.writeFloat(amount)
        parcel.writeFloat(installmentsTotal)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val products = this.products
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many products follow. An
            // empty list writes flag 1 then size 0 and reads back as an empty list, not null.
            parcel.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(creationDate)
        parcel.writeString(saleType)
        parcel.writeString(gateway)
        // Booleans travel as ints; the reader treats any non-zero value as true.
        parcel.writeInt(if (hasDiscounts) 1 else 0)
        parcel.writeInt(if (isRefunded) 1 else 0)
        val tip = this.tip
        if (tip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // TipEntity writes its own fields right after the flag, and the reader hands the
            // parcel to TipEntity's creator at that same position.
            tip.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator through the static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<DonePayment> {
        override fun createFromParcel(parcel: Parcel): DonePayment {
            val paymentIntentionInternalStatus = parcel.readInt()
            val id = parcel.readLong()
            val paymentIntentionId = parcel.readLong()
            val amount = parcel.readFloat()
            val installmentsTotal = parcel.readFloat()
            // Flag 0 gives a null list. Otherwise the size read next presizes the list, and the
            // loop reads exactly that many products, three for a size of 3.
            val products: ArrayList<ProductInPayment>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ProductInPayment>(size)
                var i = 0
                while (i != size) {
                    list.add(ProductInPayment.CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            }
            val creationDate = parcel.readString()
            val saleType = parcel.readString()
            val gateway = parcel.readString()
            val hasDiscounts = parcel.readInt() != 0
            val isRefunded = parcel.readInt() != 0
            val tip = if (parcel.readInt() != 0) parcelableCreator<TipEntity>().createFromParcel(parcel) else null
            return DonePayment(
                paymentIntentionInternalStatus,
                id,
                paymentIntentionId,
                amount,
                installmentsTotal,
                products,
                creationDate,
                saleType,
                gateway,
                hasDiscounts,
                isRefunded,
                tip,
            )
        }

        /**
         * Returns an array with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<DonePayment?> {
            return arrayOfNulls(size)
        }
    }
}
