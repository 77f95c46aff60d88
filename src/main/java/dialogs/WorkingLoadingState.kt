/*
 * Non-cancellable loading dialog singleton showing a working title with the almost-done message.
 */
package dialogs

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

object WorkingLoadingState: LoadingState(R.string.label_we_are_working, R.string.label_almost_done, cancelable = false), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class WorkingLoadingCreator : Parcelable.Creator<WorkingLoadingState> {
        override fun createFromParcel(parcel: Parcel): WorkingLoadingState {
            parcel.readInt()
            return WorkingLoadingState
        }

        override fun newArray(size: Int): Array<WorkingLoadingState?> {
            return arrayOfNulls(size)
        }
    }

    @JvmField
    val CREATOR = WorkingLoadingState.WorkingLoadingCreator()
}
