/*
 * Fixed ErrorDialogData object for the dec-off error. It has set icon, title, message and button
 * resources, closes the view on its back action and is dismissible. Because every value is fixed,
 * parceling saves no state, and unparceling returns this same object.
 */
package dec.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.error.ActionType
import app.ui.error.ErrorDialogData
import com.alretia.jpm.R

object DecOffErrorDialog : ErrorDialogData(
  iconRes = R.drawable.ic_operation_error,
  titleRes = R.string.create_dec_off_error_title,
  messageRes = R.string.ff_dec_off_error_msg,
  buttonTextRes = R.string.understood,
  actionBack = ActionType.CLOSE_VIEW,
  isDismissible = true
) {
  override fun describeContents() = 0

  /**
   * Writes a single int marker, since the object itself carries no changeable state.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  @JvmField
  val CREATOR: Parcelable.Creator<DecOffErrorDialog> = object : Parcelable.Creator<DecOffErrorDialog> {
    // Reads the marker int back so the parcel position stays aligned, then returns the same object
    // instead of building a new one.
    override fun createFromParcel(parcel: Parcel): DecOffErrorDialog {
      parcel.readInt()
      return DecOffErrorDialog
    }

    override fun newArray(size: Int): Array<DecOffErrorDialog?> {
      return arrayOfNulls(size)
    }
  }

}
