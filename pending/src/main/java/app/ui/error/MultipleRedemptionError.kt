package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

/**
 * Title and message are 0, meaning no string resources; the text shown comes from the custom
 * getters below.
 */
class MultipleRedemptionError(
    private var customTitle: String,
    private var customMessage: String,
) : ErrorDialogData(
    title = 0,
    message = 0,
    cta = R.string.understood,
    textAnalytic ="multiple_products_redemption_error_ok",
    actionType = ActionType.CLOSE_VIEW,
) {

    override fun getCustomTitle(): String {
        return customTitle
    }

    override fun getCustomMessage(): String {
        return customMessage
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Title is written before message, and createFromParcel reads them in that same order.
     * Swapping either side would swap the title and message.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customTitle);
        out.writeString(customMessage);
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleRedemptionError> = MultipleRedemptionErrorCreator()
    }

    class MultipleRedemptionErrorCreator : Parcelable.Creator<MultipleRedemptionError> {
        override fun createFromParcel(parcel: Parcel): MultipleRedemptionError {
            // Both reads are non-null because the constructor takes non-null strings, and those
            // are what gets written.
            return MultipleRedemptionError(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MultipleRedemptionError?> = arrayOfNulls(size)
    }
}
