/*
 * Carries a discount's id, campaign and optional code, and lets Android pass it between components
 * as a Parcelable. writeToParcel and the nested creator must keep the same field order, id,
 * campaign, then code, since the parcel is read back by position.
 */
package app.store.discount

import android.os.Parcel

class DiscountDataWrapper(val id: String, val campaign: String, var code: String? = null) :
    android.os.Parcelable {

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<DiscountDataWrapper> =
            DiscountDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(campaign)
            writeString(code)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountDataWrapper) return false
        if (id != other.id) return false
        if (campaign != other.campaign) return false
        if (code != other.code) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + campaign.hashCode()
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DiscountDataWrapper(id=$id, campaign=$campaign, code=$code)"
    }

    class DiscountDataCreator : android.os.Parcelable.Creator<DiscountDataWrapper> {
        override fun createFromParcel(parcel: Parcel): DiscountDataWrapper {
            // A null id or campaign in the parcel fails the !! assertion with a
            // NullPointerException; code may stay null.
            return DiscountDataWrapper(parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<DiscountDataWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
