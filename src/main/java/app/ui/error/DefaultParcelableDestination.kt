/*
 * Defines a singleton subclass of the aliased ParcelableDestination base with no constructor
 * arguments. It is parceled as a single placeholder int, which createFromParcel discards before
 * returning the same object.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import app.ui.error.VoltbrasError as ParcelableDestination

object DefaultParcelableDestination :
    ParcelableDestination(),
    Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<DefaultParcelableDestination> = ParcelCreator()

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<DefaultParcelableDestination> {
        override fun createFromParcel(parcel: Parcel): DefaultParcelableDestination {
            parcel.readInt()
            return DefaultParcelableDestination
        }

        /**
         * Supplies a null-filled array of the requested size when Parcel reads typed arrays.
         */
        override fun newArray(size: Int): Array<DefaultParcelableDestination?> = arrayOfNulls(size)
    }
}
