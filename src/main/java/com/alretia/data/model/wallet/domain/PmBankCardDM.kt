/*
 * Bank-card payment method that adds card data, an optional installment list and two extra strings
 * to PaymentMethodDM. writeToParcel writes the base fields, the card, the installments and then
 * the two strings, and createFromParcel reads them in that same sequence. A change on one side
 * must be mirrored on the other.
 */
package com.alretia.data.model.wallet.domain

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class PmBankCardDM(
    override val id: Int,
    override val walletId: Int,
    override val paymentMethodCode: String,
    val card: BankCardDataDM,
    val installments: List<BakCardInstallmentDM>?,
    var brandShortName: String = "",
    var fingerPrintCs: String = ""
) : PaymentMethodDM(id, walletId, paymentMethodCode) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(walletId)
        parcel.writeString(paymentMethodCode)
        // Card fields go inline with no null marker, and the reader rebuilds them at the same
        // position with the BankCardDataDM creator.
        card.writeToParcel(parcel, flags)
        // Presence flag for the nullable installment list, followed by its size and items
        if (installments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(installments.size)
            installments.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The default empty strings keep these non-null, matching the !! reads in
        // createFromParcel.
        parcel.writeString(brandShortName)
        parcel.writeString(fingerPrintCs)
    }

    companion object CREATOR : Parcelable.Creator<PmBankCardDM> {

        override fun createFromParcel(parcel: Parcel): PmBankCardDM = PmBankCardDM(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcelableCreator<BankCardDataDM>().createFromParcel(parcel),
            if (parcel.readInt() == 0) {
                // Flag 0 restores null, which keeps it apart from an empty list: an empty list
                // writes flag 1 and size 0.
                null
            } else {
                // Example: two installments are written as 1, 2, item, item, so here size reads 2
                // and two items follow in order.
                val size = parcel.readInt()
                val arrayList = ArrayList<BakCardInstallmentDM>(size)
                repeat(size) {
                    arrayList.add(BakCardInstallmentDM.CREATOR.createFromParcel(parcel))
                }
                arrayList
            },
            parcel.readString()!!,
            parcel.readString()!!
        )


        override fun newArray(size: Int): Array<PmBankCardDM?> = arrayOfNulls(size)
    }
}
