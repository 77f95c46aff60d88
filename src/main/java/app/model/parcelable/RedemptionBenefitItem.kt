/*
 * Parcelable row with a redemption name, a benefit value and a redeemed flag, written as two
 * strings followed by an int that is 1 when redeemed.
 */
package app.model.parcelable

import android.os.Parcel
import android.os.Parcelable

class RedemptionBenefitItem(
    val nameRedemption: String,
    val valueBenefit: String,
    val isRedeemed: Boolean
) : BaseRewardItem() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nameRedemption)
        out.writeString(valueBenefit)
        out.writeInt(if (isRedeemed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RedemptionBenefitItem> {
            // Reads fields in write order; a nonzero int restores isRedeemed as true.
            override fun createFromParcel(parcel: Parcel) =
                RedemptionBenefitItem(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<RedemptionBenefitItem?> = arrayOfNulls(size)
        }
    }
}
