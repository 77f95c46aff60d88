/*
 * Bundles a transfer receiver's name, bank and account fields, two balance values, an AmountToSend
 * and a continue callback, and can be written to a Parcel. Eight strings, one double and the
 * nested AmountToSend are written in declaration order, and CREATOR reads them back by position in
 * that same order. onContinueClick is not written, so rebuilt instances get the empty default.
 */
package com.alretia.jpm.utils.models.galdelor

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TransferReceiverScreenData(
    val receiverName: String = "",
    val bankEntityName: String = "",
    val cbu: String = "",
    val schema: String = "",
    val alias: String = "",
    val cuitCuilFormatted: String = "",
    val cuitCuil: String = "",
    var decBalance: String = "",
    var decBalanceNumber: Double = 0.0,
    val amountToSend: AmountToSend = AmountToSend("", "", "", ""),
    val onContinueClick: () -> Unit = {},
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(receiverName)
        parcel.writeString(bankEntityName)
        parcel.writeString(cbu)
        parcel.writeString(schema)
        parcel.writeString(alias)
        parcel.writeString(cuitCuilFormatted)
        parcel.writeString(cuitCuil)
        parcel.writeString(decBalance)
        parcel.writeDouble(decBalanceNumber)
        // The nested value is written inline into this same Parcel, so it has to be read back with
        // AmountToSend.CREATOR at exactly this position.
        amountToSend.writeToParcel(parcel, flags)

    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<TransferReceiverScreenData> {
        override fun createFromParcel(parcel: Parcel): TransferReceiverScreenData {
            // The arguments are positional, so reordering the first eight String parameters would
            // put each string into the wrong field with no compile error.
            return TransferReceiverScreenData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                AmountToSend.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TransferReceiverScreenData?> {
            return arrayOfNulls(size)
        }
    }
}
