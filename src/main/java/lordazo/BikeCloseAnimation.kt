/*
 * Fixed animation for closing a bike spot: its drawable and three text resources are constants
 * handed to BikeAnimation, so instances carry no state of their own.
 */
package lordazo

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class BikeCloseAnimation : BikeAnimation(R.drawable.close_bici_anim,
    R.string.txt_anim_bike_close_title,
    R.string.txt_anim_bike_close_description,
    R.string.txt_btn_takeout) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only a marker int is written; createFromParcel reads it back and discards it, which
        // keeps the parcel position aligned.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<BikeCloseAnimation> {
        override fun createFromParcel(parcel: Parcel) = BikeCloseAnimation().apply {
            parcel.readInt()
        }

        override fun newArray(size: Int): Array<BikeCloseAnimation?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<BikeCloseAnimation> = Creator()
    }
}
