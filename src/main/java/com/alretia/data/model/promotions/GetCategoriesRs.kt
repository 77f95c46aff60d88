/*
 * Carries a list of benefit categories across Android parcels. It writes the count, then each
 * category, and rebuilds the list in the same order.
 */
package com.alretia.data.model.promotions

import android.os.Parcel
import android.os.Parcelable
import com.alretia.data.model.benefits.BenefitCategory

class GetCategoriesRs(val data: ArrayList<BenefitCategory>): Parcelable {

    /**
     * This is not written to the parcel, so a recreated instance always starts at -1.
     */
    var selectedCategory: Int = -1

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            val list = data
            // The count goes first so createFromParcel knows how many entries to read back.
            parcel.writeInt(list.size)
            list.forEach({ parcel.writeParcelable(it, flags) })
        }
    }

    companion object CREATOR : Parcelable.Creator<GetCategoriesRs> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                val n = parcel.readInt()
                val list = ArrayList<BenefitCategory?>(n)
                for (i in 0 until n) {
                    // This class's loader is passed so the category type can be resolved while
                    // reading.
                    list.add(parcel.readParcelable<BenefitCategory>(GetCategoriesRs::class.java.classLoader))
                }
                GetCategoriesRs(list as ArrayList<BenefitCategory>)
            }

        override fun newArray(size: Int) = Array<GetCategoriesRs?>(size) { null }
    }

}
