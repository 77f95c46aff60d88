/*
 * Opening animation for a mono spot: shares the open title, description and stay button with
 * BikeOpenAnimation and swaps only the drawable, all fixed constants.
 */
package lordazo

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class MonoBikeOpenAnimation : BikeAnimation(R.drawable.open_mono_anim,
    R.string.txt_anim_bike_open_title,
    R.string.txt_anim_bike_open_description,
    R.string.txt_btn_stay) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one int so the parcel has a body; Creator reads exactly one int back, and the two
        // must stay in step.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<MonoBikeOpenAnimation> {
        override fun createFromParcel(parcel: Parcel) = MonoBikeOpenAnimation().apply {
            parcel.readInt()
        }

        override fun newArray(size: Int): Array<MonoBikeOpenAnimation?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<MonoBikeOpenAnimation> = Creator()
    }
}
