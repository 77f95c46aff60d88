/*
 * Carries a point count, category parcelables, Benefit2 items and a BenefitFilter across an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order:
 * points, the category count and then the categories, the benefit count and then the benefits,
 * then the filter as a Serializable.
 */
package com.alretia.jpm.domain.benefits

import android.os.Parcel
import android.os.Parcelable
import app.benefits.BenefitFilter
import benefits3.Benefit2

data class BenefitsDataWrapper(
    var userPts: Long = 0,
    val categories: MutableList<Parcelable> = mutableListOf(),
    val benefits: MutableList<Benefit2> = mutableListOf(),
    val filters: BenefitFilter = BenefitFilter.Builder().build()

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userPts)
        // Each list is preceded by its size so the reader knows how many items to read back; two
        // categories, for example, write 2 and then two parcelables.
        parcel.writeInt(categories.size)
        categories.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(benefits.size)
        // Benefit2 items are written through their own writeToParcel rather than writeParcelable,
        // so the reader must rebuild them with Benefit2.CREATOR.
        benefits.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeSerializable(filters)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BenefitsDataWrapper> {
        override fun createFromParcel(parcel: Parcel): BenefitsDataWrapper {
            return BenefitsDataWrapper(
                parcel.readLong(),
                mutableListOf<Parcelable>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable<Parcelable>(BenefitsDataWrapper::class.java.classLoader)!!)
                    }
                },
                mutableListOf<Benefit2>().apply {
                    repeat(parcel.readInt()) {
                        add(Benefit2.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readSerializable() as BenefitFilter
            )
        }

        override fun newArray(size: Int): Array<BenefitsDataWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
