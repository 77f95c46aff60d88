/*
 * A parcelable card holding a title, subtitle, count and button text. writeToParcel and
 * ButtonCardCreator must keep the same field order. The enabled flag is not written, so a restored
 * card starts with enabled set to false.
 */
package cards2

import android.os.Parcel
import android.os.Parcelable

class ButtonCard(
  val title: String,
  val subtitle: String,
  val count: Int,
  val buttonInfo: String
) : BaseCard() {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(title)
    out.writeString(subtitle)
    out.writeInt(count)
    out.writeString(buttonInfo)
  }

  class ButtonCardCreator : Parcelable.Creator<ButtonCard> {
    /**
     * Each readString is forced non-null, so a parcel that holds a null string throws here.
     */
    override fun createFromParcel(parcel: Parcel): ButtonCard =
      ButtonCard(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!)

    override fun newArray(size: Int): Array<ButtonCard?> =
      arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ButtonCard> = ButtonCardCreator()
  }
}
