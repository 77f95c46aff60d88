/*
 * Carries a payment link record, with its client, amounts, gateway result and product list,
 * between Android components as a Parcelable. writeToParcel flattens the fields in constructor
 * order, and the nested Creator rebuilds an instance by reading them back in that same order, so
 * the two sequences must change together. Products are written as a count followed by each
 * product's own parcel data, and read back through ProductsPLDM's CREATOR.
 */
package com.alretia.data.model.orders.paymentlink.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentLinkDM(

    val id: Long,
    val commerceId: Int,
    val pointOfSale: String,
    val providerId: String,
    val creationDatetime: String,
    val businessUnitCode: String,
    val businessCode: String,
    val clientEmail: String,
    val clientDocument: String,
    val clientUniversalId: String,
    val subtotalAmount: Float,
    val totalAmount: Float,
    val discountsAmount: Float,
    val redemptionsAmount: Float,
    val providerCallbackUrl: String,
    val stateId: Long,
    val state: String,
    val gatewayCode: String,
    val gatewayOperationId: Long,
    val walletPaymentMethodId: Int,
    val brandCode: String,
    val issuerCode: String,
    val mask: String,
    val paymentId: Long,
    val paymentDate: String,
    val businessName: String,
    val products: List<ProductsPLDM>

) : Parcelable {

    /**
     * The field order here is the parcel format: any reordering, addition or type change must be
     * mirrored in createFromParcel, or every later field will be read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(commerceId)
        parcel.writeString(pointOfSale)
        parcel.writeString(providerId)
        parcel.writeString(creationDatetime)
        parcel.writeString(businessUnitCode)
        parcel.writeString(businessCode)
        parcel.writeString(clientEmail)
        parcel.writeString(clientDocument)
        parcel.writeString(clientUniversalId)
        parcel.writeFloat(subtotalAmount)
        parcel.writeFloat(totalAmount)
        parcel.writeFloat(discountsAmount)
        parcel.writeFloat(redemptionsAmount)
        parcel.writeString(providerCallbackUrl)
        parcel.writeLong(stateId)
        parcel.writeString(state)
        parcel.writeString(gatewayCode)
        parcel.writeLong(gatewayOperationId)
        parcel.writeInt(walletPaymentMethodId)
        parcel.writeString(brandCode)
        parcel.writeString(issuerCode)
        parcel.writeString(mask)
        parcel.writeLong(paymentId)
        parcel.writeString(paymentDate)
        parcel.writeString(businessName)
        // Writing the size first tells the reader how many product entries follow; each product
        // then appends its own fields directly after, using the same flags.
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * No special content flags are reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentLinkDM> {
        /**
         * Strings are unwrapped with !!, so a parcel holding a null at any string position makes
         * reading throw instead of returning a partly filled object.
         */
        override fun createFromParcel(parcel: Parcel): PaymentLinkDM {
            return PaymentLinkDM(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                // The product count precedes the products themselves
                List(parcel.readInt()) { ProductsPLDM.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<PaymentLinkDM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentLinkDM> = Creator()
    }
}
