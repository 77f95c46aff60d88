/*
 * Makes a movement record Parcelable by hand so it can be passed through Android Bundles and
 * Intents. writeToParcel flattens the fields in a fixed order, and Creator.createFromParcel reads
 * them back in exactly that order, so the two methods must change together. Each optional detail
 * is preceded by an int marker that the reader checks before handing off to that detail's own
 * creator.
 */
package com.alretia.data.model.dec.domain

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class DecMovementDM(
    val id: String,
    val transactionType: String,
    val channel: String,
    val traceNumber: String,
    val amount: Double,
    val createdAt: String,
    val updatedAt: String,
    val businessDate: String,
    val status: String,
    val externalId: String,
    val currencyCode: String,
    val depositDetail: DecDepositDetailDM?,
    val transferDetail: TransferDetailDM?,
    val appOperationId: Long
) : Parcelable {

    /**
     * The order of writes is the wire format: adding, removing or reordering one without matching
     * the reader shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(transactionType)
        parcel.writeString(channel)
        parcel.writeString(traceNumber)
        parcel.writeDouble(amount)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(businessDate)
        parcel.writeString(status)
        parcel.writeString(externalId)
        parcel.writeString(currencyCode)
        // The marker is 0 for a null detail and 1 for a present one; with no deposit detail only a
        // 0 is written, and the reader moves straight on to the transfer marker.
        if (depositDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            depositDetail.writeToParcel(parcel, flags)
        }
        if (transferDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transferDetail.writeToParcel(parcel, flags)
        }
        parcel.writeLong(appOperationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DecMovementDM> {
        override fun createFromParcel(parcel: Parcel): DecMovementDM {
            // The non-null assertions hold because each string was written from a non-null
            // property, and the reads follow writeToParcel one for one.
            return DecMovementDM(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else DecDepositDetailDM.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<TransferDetailDM>().createFromParcel(parcel),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<DecMovementDM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DecMovementDM> = Creator()
    }
}
