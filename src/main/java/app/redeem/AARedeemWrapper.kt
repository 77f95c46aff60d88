/*
 * Packs miles, price plan, benefit id and an optional PririRelDM so they can travel through a
 * Parcel. writeToParcel writes the three strings and then the nested parcelable, and
 * WrapperCreator reads them back in that exact order.
 */
package app.redeem

import android.os.Parcel
import android.os.Parcelable
import com.alretia.data.model.pririrel.domain.PririRelDM

data class AARedeemWrapper(
    val miles: String? = null,
    val pricePlan: String? = null,
    val benefitId: String? = null,
    val subscription : PririRelDM? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel. If it differs, values land in
     * the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(miles)
        out.writeString(pricePlan)
        out.writeString(benefitId)
        out.writeParcelable(subscription, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AARedeemWrapper> = WrapperCreator()
    }

    class WrapperCreator : Parcelable.Creator<AARedeemWrapper> {
        /**
         * Passes this class's class loader so the nested PririRelDM can be unmarshalled. Nulls
         * that were written read back as null.
         */
        override fun createFromParcel(parcel: Parcel) =
            AARedeemWrapper(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readParcelable<PririRelDM>(AARedeemWrapper::class.java.classLoader))

        override fun newArray(size: Int): Array<AARedeemWrapper?> = arrayOfNulls(size)
    }
}
