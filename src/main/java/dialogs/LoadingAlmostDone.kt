/*
 * Makes the single almost-done loading state parcelable. Writing stores one marker int, and
 * reading consumes it and returns the same object, so the singleton keeps its identity after a
 * Parcel round trip.
 */
package dialogs

import android.os.Parcel
import android.os.Parcelable

import com.alretia.jpm.R

object LoadingAlmostDone: LoadingState(
        R.string.intuitive_loading_title,
        R.string.label_almost_done,
        true
), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LoadingAlmostDone> = LoadingCreator()

    class LoadingCreator : Parcelable.Creator<LoadingAlmostDone> {
        override fun createFromParcel(parcel: Parcel): LoadingAlmostDone {
            // Consumes the marker so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return LoadingAlmostDone
        }

        override fun newArray(size: Int): Array<LoadingAlmostDone?> {
            return arrayOfNulls(size)
        }

    }
}
