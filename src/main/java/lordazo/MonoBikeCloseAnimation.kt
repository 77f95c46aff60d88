/*
 * Closing animation for a mono spot: same title, description and take-out button as
 * BikeCloseAnimation, differing only in the drawable, so nothing varies per instance.
 */
package lordazo

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class MonoBikeCloseAnimation : BikeAnimation(R.drawable.close_mono_anim,
    R.string.txt_anim_bike_close_title,
    R.string.txt_anim_bike_close_description,
    R.string.txt_btn_takeout) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A single int is the whole parcel payload; the matching readInt in Creator skips it
        // without using its value.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<MonoBikeCloseAnimation> {
        override fun createFromParcel(parcel: Parcel) = MonoBikeCloseAnimation().apply {
            parcel.readInt()
        }

        override fun newArray(size: Int): Array<MonoBikeCloseAnimation?> = arrayOfNulls(size)

    }

    companion object {
        /**
         * Exposed as a static field so that unparceling, for example from SpotUse, can find this
         * class's creator by name.
         */
        @JvmField
        val CREATOR : Parcelable.Creator<MonoBikeCloseAnimation> = Creator()
    }
}
