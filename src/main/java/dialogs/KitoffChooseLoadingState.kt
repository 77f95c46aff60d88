/*
 * Non-cancellable loading dialog singleton whose title and message use the same string resource.
 */
package dialogs

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

object KitoffChooseLoadingState: LoadingState(R.string.label_title_kitoff_choose, R.string.label_title_kitoff_choose, cancelable = false), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes one placeholder int so the parcel is not empty; createFromParcel reads it and
        // ignores its value.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class KitoffChooseCreator : Parcelable.Creator<KitoffChooseLoadingState> {
        override fun createFromParcel(parcel: Parcel): KitoffChooseLoadingState {
            // Discards the marker and returns the singleton itself.
            parcel.readInt()
            return KitoffChooseLoadingState
        }

        override fun newArray(size: Int): Array<KitoffChooseLoadingState?> {
            return arrayOfNulls(size)
        }
    }

    @JvmField
    val CREATOR = KitoffChooseLoadingState.KitoffChooseCreator()
}
