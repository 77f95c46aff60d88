/*
 * Holds a point count, category parcelables and an optional BenefitFilter that can be written to
 * and rebuilt from an Android Parcel. The write and read sides keep one order: points, the
 * category count, the categories, then the filter.
 */
package com.alretia.jpm.domain.benefits

import android.os.Parcel
import android.os.Parcelable
import app.benefits.BenefitFilter

data class BenefitsFilterDataWrapper(
    val wrapperUserPts: Long = 0,
    val wrapperCategories: MutableList<Parcelable> = mutableListOf(),
    val wrapperFilters: BenefitFilter? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(wrapperUserPts)
        parcel.writeInt(wrapperCategories.size)
        wrapperCategories.forEach {
            parcel.writeParcelable(it, flags)
        }
        // wrapperFilters may be null. writeSerializable accepts null and readSerializable then
        // returns null, which the nullable cast in createFromParcel keeps.
        parcel.writeSerializable(wrapperFilters)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BenefitsFilterDataWrapper> {
        override fun createFromParcel(parcel: Parcel): BenefitsFilterDataWrapper {
            return BenefitsFilterDataWrapper(
                parcel.readLong(),
                mutableListOf<Parcelable>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable<Parcelable>(BenefitsFilterDataWrapper::class.java.classLoader)!!)
                    }
                },
                parcel.readSerializable() as BenefitFilter?
            )
        }

        override fun newArray(size: Int): Array<BenefitsFilterDataWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
