/*
 * Fixed animation for opening a bike spot, paired with the stay button text; every field comes
 * from resource constants, so any two instances are interchangeable.
 */
package lordazo

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class BikeOpenAnimation : BikeAnimation(R.drawable.open_bici_anim,
    R.string.txt_anim_bike_open_title,
    R.string.txt_anim_bike_open_description,
    R.string.txt_btn_stay){

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<BikeOpenAnimation> {
        override fun createFromParcel(parcel: Parcel) = BikeOpenAnimation().apply {
            // Reading this int consumes the one written by writeToParcel; the new instance is
            // built the same way regardless, since nothing is restored from the parcel.
            parcel.readInt()
        }

        override fun newArray(size: Int): Array<BikeOpenAnimation?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<BikeOpenAnimation> = Creator()
    }
}
