/*
 * A parcelable card holding a title, subtitle and count, written and read in that order. The
 * enabled flag is not parcelled, so a restored card is rebuilt with enabled set to false.
 */
package cards2

import android.os.Parcel
import android.os.Parcelable

open class TitleCard(
  val title: String,
  val subtitle: String,
  val count: Int
) : BaseCard() {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(title)
    out.writeString(subtitle)
    out.writeInt(count)
  }

  class TitleCardCreator : Parcelable.Creator<TitleCard> {
    override fun createFromParcel(parcel: Parcel): TitleCard =
      TitleCard(parcel.readString()!!, parcel.readString()!!, parcel.readInt())

    override fun newArray(size: Int): Array<TitleCard?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TitleCard> = TitleCardCreator()
  }
}
