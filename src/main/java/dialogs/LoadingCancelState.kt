/*
 * Non-cancellable loading dialog singleton with its own title and the almost-done message shared
 * by the other loading singletons.
 */
package dialogs

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

object LoadingCancelState: LoadingState(R.string.title_loading_cancel, R.string.label_almost_done, cancelable = false), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class LoadingCancelCreator : Parcelable.Creator<LoadingCancelState> {
            override fun createFromParcel(parcel: Parcel): LoadingCancelState {
                parcel.readInt()
                return LoadingCancelState
            }

            override fun newArray(size: Int): Array<LoadingCancelState?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR = LoadingCancelState.LoadingCancelCreator()
}
