package com.alretia.data.model.briberex.domain

import android.os.Parcel
import android.os.Parcelable

data class FuelStationDM(
    val fuelStationDetail: FuelStationDetailDM,
    val qr: QrDetailDM,

    val brasaVexQr: BrasaVexQrDM? = null
) : Parcelable {

    /**
     * Nested objects are written inline rather than as Parcelables, so createFromParcel must read
     * them in exactly this order: detail, QR, then the optional QR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fuelStationDetail.writeToParcel(parcel, flags)
        qr.writeToParcel(parcel, flags)
        // Presence marker for the optional QR: 0 = absent, 1 = present
        if(brasaVexQr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            brasaVexQr.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FuelStationDM> {
        override fun createFromParcel(parcel: Parcel): FuelStationDM {
            // A presence int of 0 means nothing follows, so brasaVexQr stays null and no
            // further bytes are read.
            return FuelStationDM(
                FuelStationDetailDM.createFromParcel(parcel),
                QrDetailDM.CREATOR.createFromParcel(parcel),

                if(parcel.readInt() == 0) null else BrasaVexQrDM.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FuelStationDM?> {
            return arrayOfNulls(size)
        }
    }

}
