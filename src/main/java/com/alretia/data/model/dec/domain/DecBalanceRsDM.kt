/*
 * Holds an account's identifiers together with its list of per-currency balances and an error
 * flag, so the whole result can be passed between components as a Parcelable. writeToParcel emits
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Each nested balance is written and read by DecBalanceDM's own parcel
 * methods.
 */
package com.alretia.data.model.dec.domain

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DecBalanceRsDM(
    val id: Long = 0,
    val cuil: String = "",
    val routingCvu: String = "",
    val routingAlias: String = "",
    val paymentMethodId: Long = 0,
    val accountNumber: String = "",
    val balances: List<DecBalanceDM> = listOf(),
    var hasError: Boolean = true,
) : Parcelable, Serializable {

    /**
     * Each string read uses !!, so a parcel holding a null string in these positions throws
     * NullPointerException rather than producing a default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        // balances are stored as a count followed by each entry
        List(parcel.readInt()) { DecBalanceDM.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(cuil)
        parcel.writeString(routingCvu)
        parcel.writeString(routingAlias)
        parcel.writeLong(paymentMethodId)
        parcel.writeString(accountNumber)
        // The count lets the reader know how many entries follow; for two balances this writes 2,
        // then each entry's two strings and two doubles.
        parcel.writeInt(balances.size)
        for (balance in balances) {
            balance.writeToParcel(parcel, flags)
        }
        // Stored as an int: true becomes 1 and false 0, and the constructor maps any nonzero value
        // back to true.
        parcel.writeInt(if (hasError) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DecBalanceRsDM> {
        override fun createFromParcel(parcel: Parcel): DecBalanceRsDM {
            return DecBalanceRsDM(parcel)
        }

        override fun newArray(size: Int): Array<DecBalanceRsDM?> {
            return arrayOfNulls(size)
        }
    }
}
