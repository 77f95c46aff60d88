/*
 * Holds one card installment option (count, fee, amounts, plan and detail ids, rates, texts and
 * codes) and makes it Parcelable by hand. writeToParcel writes every field in declaration order,
 * and CREATOR.createFromParcel reads them back in that same order, so both must change together.
 */
package com.alretia.data.model.wallet.domain

import android.os.Parcel
import android.os.Parcelable

data class BakCardInstallmentDM(
    val quantity: Int,
    val fee: Float,
    val subtotalInstallment: Double,
    val totalInstallments: Double,
    val installmentsPlanId: Int,
    val installmentsPlanDetailId: Int,
    val tea: Double,
    val title: String,
    val description: String,
    val brandCode: String,
    val issuerCode: String? = "",
    val minimumAmount: Float,
    val cft: Double,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BakCardInstallmentDM> {
        override fun createFromParcel(parcel: Parcel): BakCardInstallmentDM {
            // Reads must match writeToParcel's types and order exactly, because a Parcel carries
            // no field names and a shifted read silently assigns values to the wrong fields.
            return BakCardInstallmentDM(
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readFloat(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<BakCardInstallmentDM?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero reports that no special contents, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(quantity)
        parcel.writeFloat(fee)
        parcel.writeDouble(subtotalInstallment)
        parcel.writeDouble(totalInstallments)
        parcel.writeInt(installmentsPlanId)
        parcel.writeInt(installmentsPlanDetailId)
        parcel.writeDouble(tea)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(brandCode)
        // issuerCode may be null and is read back without the !! that makes the other three
        // strings throw on null.
        parcel.writeString(issuerCode)
        parcel.writeFloat(minimumAmount)
        parcel.writeDouble(cft)

    }
}
