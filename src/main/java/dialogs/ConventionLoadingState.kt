/*
 * Non-cancellable loading dialog state, held as a singleton object so it carries no fields of its
 * own to parcel.
 */
package dialogs

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

object ConventionLoadingState: LoadingState(R.string.convention_loading, R.string.label_almost_done, cancelable = false), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ConventionLoadingCreator : Parcelable.Creator<ConventionLoadingState> {
        override fun createFromParcel(parcel: Parcel): ConventionLoadingState {
            // Consumes the marker int written by writeToParcel and hands back the same singleton,
            // so no second instance ever appears.
            parcel.readInt()
            return ConventionLoadingState
        }

        override fun newArray(size: Int): Array<ConventionLoadingState?> {
            return arrayOfNulls(size)
        }
    }

    @JvmField
    val CREATOR = ConventionLoadingState.ConventionLoadingCreator()
}
