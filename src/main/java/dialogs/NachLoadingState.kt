/*
 * Loading dialog singleton that, unlike the other loading singletons here, allows cancelling.
 * Parcelling writes one int, and unparcelling reads it and returns this same object, so identity
 * checks against NachLoadingState stay true after a round trip.
 */
package dialogs

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

object NachLoadingState: LoadingState(R.string.nach_title_loading, R.string.label_almost_done, cancelable = true), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class NachLoadingCreator : Parcelable.Creator<NachLoadingState> {
        override fun createFromParcel(parcel: Parcel): NachLoadingState {
            parcel.readInt()
            return NachLoadingState
        }

        override fun newArray(size: Int): Array<NachLoadingState?> {
            return arrayOfNulls(size)
        }
    }

    @JvmField
    val CREATOR = NachLoadingState.NachLoadingCreator()
}
