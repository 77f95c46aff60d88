/*
 * Describes the membership payment request sent as JSON through Gson and lets it cross Android
 * components as a Parcel. writeToParcel puts the fields down in a fixed order, and the private
 * parcel constructor reads them back in exactly that order. Any added or reordered field must
 * change both places together.
 */
package com.alretia.data.model.payment.membership.request

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MembershipPaymentRq(
    @SerializedName("provider_id")
    val providerId: String,
    @SerializedName("provider_external_gateway_id")
    val providerExternalGatewayId: String,
    @SerializedName("sale_type")
    val saleType: String,
    @SerializedName("verification_code")
    val verificationCode: String,
    @SerializedName("wallet_payment_method_id")
    val paymentMethodId: Int,
    @SerializedName("Installments")
    val installments: String,
    @SerializedName("payment_type")
    val paymentType: String,
    val products: List<MembershipProductEntity>,
    @SerializedName("meta_data")
    val metadata: MembershipMetadataEntity
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MembershipPaymentRq> {
        override fun createFromParcel(parcel: Parcel): MembershipPaymentRq {
            return MembershipPaymentRq(parcel)
        }

        override fun newArray(size: Int): Array<MembershipPaymentRq?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every string is asserted non-null with !!, so a parcel that holds a null string here throws
     * instead of building a request.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<MembershipProductEntity>().apply {
            // The range end is read once, so this consumes the count written before the products
            // and then exactly that many product records.
            for (i in 0 until parcel.readInt()) {
                // Each product is read with the creator obtained through parcelableCreator, which
                // must accept the bytes that the product's own writeToParcel produced.
                add(parcelableCreator<MembershipProductEntity>().createFromParcel(parcel))
            }
        },
        MembershipMetadataEntity.createFromParcel(parcel=parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order here defines the parcel layout: seven scalar fields, a product count, the products,
     * then the metadata.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(providerId)
        parcel.writeString(providerExternalGatewayId)
        parcel.writeString(saleType)
        parcel.writeString(verificationCode)
        parcel.writeInt(paymentMethodId)
        parcel.writeString(installments)
        parcel.writeString(paymentType)
        // The size prefix lets the reader know how many products follow; an empty list writes 0
        // and no records.
        parcel.writeInt(products.size)
        products.forEach { product ->
            product.writeToParcel(parcel,flags)
        }
        // Metadata is written without a length prefix, so the constructor reads it last.
        metadata.writeToParcel(parcel,flags)
    }
}
