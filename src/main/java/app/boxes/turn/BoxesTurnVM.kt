/*
 * Holds one row for a list of turns: either a full turn entry with integer service fields, date,
 * time, card and plate data, or a header row that carries only text. It implements Parcelable by
 * hand. writeToParcel writes all sixteen fields in constructor order, and
 * TurnVMCreator.createFromParcel reads them back in that same order, so the write and read lists
 * must always change together.
 */
package app.boxes.turn

import android.os.Parcel
import android.os.Parcelable

data class BoxesTurnVM(
        var turnId: String?,
        val certificateId: String?,
        val apies: String?,
        val serviceIcon: Int,
        val serviceTitle: Int,
        val serviceSubtitle: Int,
        val serviceColor: Int,
        val date: String?,
        val time: String?,
        val cardBrand: String?,
        val cardModel: String?,
        val carPlateNumber: String?,
        val status: Int,
        val detailText: Int,
        val isHeader: Boolean = false,
        val headerText: String = ""

): Parcelable {

    /**
     * Builds a turn entry with empty turnId and certificateId and a status fixed at 302. isHeader
     * and headerText take their defaults, false and empty.
     */
    constructor(apies: String, serviceIcon: Int, serviceTitle: Int, serviceSubtitle: Int, serviceColor: Int,
                date: String?, time: String, cardBrand: String?, cardModel: String?,
                carPlateNumber: String?, detailText: Int):
            this("", "", apies, serviceIcon, serviceTitle, serviceSubtitle, serviceColor,
                    date, time, cardBrand, cardModel, carPlateNumber, 302, detailText)

    /**
     * Builds a header row: every turn field is blanked to an empty string or 0, so only isHeader
     * and headerText carry data.
     */
    constructor(isHeader: Boolean, headerText: String):
            this("", "", "", 0, 0 ,0,0,
                    "", "", "", "", "", 0, 0, isHeader, headerText)

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out){
        writeString(turnId)
        writeString(certificateId)
        writeString(apies)
        writeInt(serviceIcon)
        writeInt(serviceTitle)
        writeInt(serviceSubtitle)
        writeInt(serviceColor)
        writeString(date)
        writeString(time)
        writeString(cardBrand)
        writeString(cardModel)
        writeString(carPlateNumber)
        writeInt(status)
        writeInt(detailText)
        // isHeader is written as 1 or 0, and createFromParcel turns any nonzero int back into
        // true.
        writeInt(if (isHeader) 1 else 0)
        writeString(headerText)

    }

    companion object {

        const val SLOT_COUNT = 8

        @JvmField
        val CREATOR = TurnVMCreator()
    }


    class TurnVMCreator : Parcelable.Creator<BoxesTurnVM> {
        override fun createFromParcel(parcel: Parcel): BoxesTurnVM {
            // Reads values in exactly the order writeToParcel wrote them. A Parcel keeps no field
            // names, so swapping two reads of the same type, such as serviceTitle and
            // serviceSubtitle, would silently exchange their values. headerText is asserted
            // non-null, which holds for parcels from writeToParcel because it writes the non-null
            // headerText.
            return BoxesTurnVM(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BoxesTurnVM?> {
            return arrayOfNulls(size)
        }
    }


}
