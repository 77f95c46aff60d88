/*
 * Parcels a product line: id, title, quantity, amount, type, optional code, unit price and a
 * discount flag. writeToParcel writes the fields in a fixed sequence, and Creator.createFromParcel
 * reads them back in that same sequence. Adding or reordering a field means changing both places
 * together.
 */
package com.alretia.data.model.payment.pi.model

import android.os.Parcel
import android.os.Parcelable

data class PiProductDM(
  val id: Long = 0L,
  val title: String,
  val quantity: Float = 0F,
  val amount: Double = 0.0,
  var type: String = "",
  val code: String? = null,
  val unitPrice: Double = 0.0,
  val yerDiscount: Boolean = false,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeString(title)
    parcel.writeFloat(quantity)
    parcel.writeDouble(amount)
    parcel.writeString(type)
    parcel.writeString(code)
    parcel.writeDouble(unitPrice)
    // The Boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
    // nonzero value as true.
    parcel.writeInt(if (yerDiscount) 1 else 0)
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<PiProductDM> {
    override fun createFromParcel(parcel: Parcel) =
      PiProductDM(
        id = parcel.readLong(),
        title = parcel.readString()!!,
        quantity = parcel.readFloat(),
        amount = parcel.readDouble(),
        type = parcel.readString()!!,
        code = parcel.readString(),
        unitPrice = parcel.readDouble(),
        yerDiscount = parcel.readInt() != 0,
      )

    override fun newArray(size: Int): Array<PiProductDM?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PiProductDM> = Creator()
  }
}
