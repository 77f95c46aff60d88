/*
 * Carries a discount description and an optional amount through an Android Parcel. writeToParcel
 * and the nested Creator must write and read the same fields in the same order.
 */
package com.alretia.data.model.payment.pi.model

import android.os.Parcel
import android.os.Parcelable

data class PiDiscountDetailDM(
  val description: String?,
  val amount: Float?,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(description)
    // A nullable Float has no direct parcel form, so an int marker comes first: 1 followed by the
    // value, or 0 alone for null.
    amount?.let {
      parcel.writeInt(1)
      parcel.writeFloat(it)
    } ?: parcel.writeInt(0)
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<PiDiscountDetailDM> {
    override fun createFromParcel(parcel: Parcel) =
      PiDiscountDetailDM(
        description = parcel.readString(),
        amount =
          parcel.readInt().let {
            when (it) {
              0 -> null
              else -> parcel.readFloat()
            }
          },
      )

    override fun newArray(size: Int): Array<PiDiscountDetailDM?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PiDiscountDetailDM> = Creator()
  }
}
