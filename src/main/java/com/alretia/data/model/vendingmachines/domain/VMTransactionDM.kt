/*
 * Holds one vending-machine transaction, including its product lines, and converts it to and from
 * an Android Parcel. writeToParcel writes the fields one after another. Creator.createFromParcel
 * reads them back in exactly the same order, because a Parcel stores values by position and not by
 * name. Each product writes and reads its own fields inside the transaction's data. The framework
 * finds the reader through the static CREATOR field.
 */
package com.alretia.data.model.vendingmachines.domain

import android.os.Parcel
import android.os.Parcelable
import com.alretia.data.model.fentevo.domain.VMProductDM
import java.util.ArrayList

data class VMTransactionDM(
    val id: Long,
    val commerceId: Long,
    val businessUnitCode: String,
    val businessCode: String,
    val businessAddress: String,
    val provider: String,
    val providerId: String,
    val creationDate: String,
    val clientEmail: String,
    val clientDocument: String,
    val clientUniversalId: String,
    val subtotalAmount: Double,
    val totalAmount: Double,
    val discountsAmount: Double,
    val redemptionsAmount: Double,
    val cardValidationId: Long?,
    val paymentId: Long?,
    val paymentDate: String,
    val maestroOperationId: String?,
    val walletPaymentMethodId: Long?,
    val gateWayCode: String?,
    val stateId: Int,
    val state: String,
    val stateAdditionalData: String,
    val products: ArrayList<VMProductDM> = arrayListOf()
) : Parcelable {

    /**
     * The write order must match the argument order in createFromParcel one for one. Adding,
     * removing or reordering a write without the same change there shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(commerceId)
        parcel.writeString(businessUnitCode)
        parcel.writeString(businessCode)
        parcel.writeString(businessAddress)
        parcel.writeString(provider)
        parcel.writeString(providerId)
        parcel.writeString(creationDate)
        parcel.writeString(clientEmail)
        parcel.writeString(clientDocument)
        parcel.writeString(clientUniversalId)
        parcel.writeDouble(subtotalAmount)
        parcel.writeDouble(totalAmount)
        parcel.writeDouble(discountsAmount)
        parcel.writeDouble(redemptionsAmount)
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (cardValidationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cardValidationId)
        }
        if (paymentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(paymentId)
        }
        parcel.writeString(paymentDate)
        // Nullable strings need no presence flag, because Parcel.writeString accepts null and
        // readString returns it.
        parcel.writeString(maestroOperationId)
        if (walletPaymentMethodId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(walletPaymentMethodId)
        }
        parcel.writeString(gateWayCode)
        parcel.writeInt(stateId)
        parcel.writeString(state)
        parcel.writeString(stateAdditionalData)
        // The product count is written before the products so the reader knows how many to
        // rebuild. For example, two products write 2, then the first product's fields, then the
        // second's.
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VMTransactionDM> {
        override fun createFromParcel(parcel: Parcel): VMTransactionDM {
            // Each read follows the order used in writeToParcel. The !! on a string read throws if
            // a null was stored for a non-null field.
            return VMTransactionDM(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { count ->
                    ArrayList<VMProductDM>(count).apply {
                        // The count read just before sets both the list's initial capacity and the
                        // number of loop runs. A count of 0 gives an empty list.
                        repeat(count) {
                            // Each product's CREATOR reads only that product's fields, which
                            // leaves the parcel positioned at the next product.
                            add(VMProductDM.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        /**
         * Used by the framework to make typed arrays of this class. The array starts with all
         * entries null.
         */
        override fun newArray(size: Int): Array<VMTransactionDM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VMTransactionDM> = Creator()
    }
}
