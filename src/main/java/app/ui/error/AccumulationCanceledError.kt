/*
 * Configures an ErrorDialogData with fixed title, message, button, colour, top drawable and
 * close-view action, so only the caller's analytics text differs between instances. writeToParcel
 * stores just that text, and the creator passes it back to the constructor, which rebuilds every
 * other setting.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class AccumulationCanceledError(textAnalytic: String) : ErrorDialogData(
    title = R.string.accumulation_error_canceled_title,
    message = R.string.accumulation_error_canceled_description,
    cta = R.string.understood,
    textAnalytic = textAnalytic,
    drawablePosition = DrawablePosition.TOP,
    actionType = ActionType.CLOSE_VIEW,
    colorTextButton = R.color.white
) {
    /**
     * Holds a copy of textAnalytic so that writeToParcel can write the same value that was passed
     * to the base class.
     */
    private val text: String = textAnalytic

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccumulationCanceledError> =
            AccumulationCanceledErrorCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
    }

    class AccumulationCanceledErrorCreator : Parcelable.Creator<AccumulationCanceledError> {
        /**
         * readString()!! throws if this position holds a null string. writeToParcel only ever
         * writes the non-null constructor argument here.
         */
        override fun createFromParcel(parcel: Parcel) =
            AccumulationCanceledError(parcel.readString()!!)

        override fun newArray(size: Int): Array<AccumulationCanceledError?> = arrayOfNulls(size)
    }
}
