/*
 * Parking session row that serves as a list section and can be passed through Parcels.
 * writeToParcel writes the highlighted flag as an int and then seven strings in constructor order.
 * ParkingSessionCreator reads them back in that same order, so both sides must change together.
 * The class is open, but the creator always rebuilds a plain ParkingSessionVM.
 */
package app.cp.sections

import android.os.Parcel
import android.os.Parcelable

open class ParkingSessionVM(var highlighted: Boolean = false,
                            val date: String = "",
                            var powerConsumedLabel: String = "",
                            var powerConsumed: String = "",
                            var durationTimeLabel: String = "",
                            var durationTime: String = "",
                            var loadingPlaceLabel: String = "",
                            var loadingPlace: String = ""): BaseSection(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // highlighted is written as 1 or 0, and the creator maps any nonzero int back to true.
        out.writeInt(if (highlighted) 1 else 0)
        out.writeString(date)
        out.writeString(powerConsumedLabel)
        out.writeString(powerConsumed)
        out.writeString(durationTimeLabel)
        out.writeString(durationTime)
        out.writeString(loadingPlaceLabel)
        out.writeString(loadingPlace)
    }

    companion object {

        @JvmField
        val CREATOR = ParkingSessionCreator()
    }


    class ParkingSessionCreator : Parcelable.Creator<ParkingSessionVM> {
        override fun createFromParcel(parcel: Parcel): ParkingSessionVM {
            // Each string read is asserted non-null. This holds for parcels from writeToParcel,
            // which only writes non-null String properties. Swapping two reads would silently
            // exchange values such as powerConsumed and durationTime.
            return ParkingSessionVM(parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ParkingSessionVM?> {
            return arrayOfNulls(size)
        }
    }



}
