/*
 * Stations subclass that adds marker extras; its constructor copies every field of a wrapped
 * Stations into the superclass. Parceling writes the wrapped station first and then the extras,
 * and CREATOR reads them back in the same order, rebuilding the superclass fields from the
 * restored station.
 */
package app.model5

import android.os.Parcel
import android.os.Parcelable
import com.alretia.data.model.briberex.Stations

class StationMarker(
    private val station: Stations,
    val iconMarker: Pair<Int, Int> = Pair(0, 0),
    val markerRank: Int = 0,
    val markerIndex: Int = 0,
    val chargersId: String = "",
) :
    Stations(
        station.apies,
        station.address,
        station.name,
        station.phoneNumber,
        station.coordinates,
        station.image,
        station.attributes,
        station.longitude,
        station.latitude,
        station.fuels,
        station.stationType
    ) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StationMarker> = object : Parcelable.Creator<StationMarker> {
            override fun createFromParcel(parcel: Parcel) =
                StationMarker(
                    station = parcel.readParcelable(StationMarker::class.java.classLoader)!!,
                    iconMarker = parcel.readSerializable() as Pair<Int, Int>,
                    markerRank = parcel.readInt(),
                    markerIndex = parcel.readInt(),
                    chargersId = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<StationMarker?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) =
        out.writeParcelable(station, flags).apply {
            out.writeSerializable(iconMarker)
            out.writeInt(markerRank)
            out.writeInt(markerIndex)
            out.writeString(chargersId)
        }
}
