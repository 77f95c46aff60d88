/*
 * Parcelable state of one spot use: an identifying hash, whether it is active, a mutable position,
 * id and status, and the open and close animations it shows. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order, because a parcel
 * stores no field names.
 */
package lordazo

import android.os.Parcel
import android.os.Parcelable

class SpotUse(val hash:String,
              val active: Boolean,
              var position: Int = 0,
              var idSpotUse: String = "",
              val spotOpen: BikeAnimation,
              val spotClose: BikeAnimation,
              var status:Int = 1) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hash)
        // The Boolean travels as an int; the reader treats any non-zero value as true.
        out.writeInt(if (active) 1 else 0)
        out.writeInt(position)
        out.writeString(idSpotUse)
        // writeParcelable also records each animation's class name, so the reader can rebuild the
        // right BikeAnimation subclass through that class's CREATOR.
        out.writeParcelable(spotOpen,flags)
        out.writeParcelable(spotClose,flags)
        out.writeInt(status)
    }


    class Creator : Parcelable.Creator<SpotUse> {
        /**
         * The !! calls throw if a string or an animation reads back as null, so these fields must
         * be written non-null.
         */
        override fun createFromParcel(parcel: Parcel) = SpotUse(
                parcel.readString()!!,
                (parcel.readInt() != 0),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readParcelable<BikeAnimation>(SpotUse::class.java.classLoader)!!,
                parcel.readParcelable<BikeAnimation>(SpotUse::class.java.classLoader)!!,
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<SpotUse?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<SpotUse> = Creator()
    }
}
