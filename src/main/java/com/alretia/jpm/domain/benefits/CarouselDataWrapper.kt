/*
 * Makes a carousel title and its list of Benefit2 items Parcelable. writeToParcel writes the
 * title, then the item count, then each item, and the creator reads them back in exactly that
 * order, so both sides must change together.
 */
package com.alretia.jpm.domain.benefits

import android.os.Parcel
import android.os.Parcelable
import benefits3.Benefit2
import kotlin.jvm.JvmField

/**
 * Wrapper para agrupar en un objeto parcelable los catalogos parciales de beneficios correspondientes al carousel
 */
data class CarouselDataWrapper(val carouselTitle: String, val benefits: List<Benefit2>) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(carouselTitle)
        // The count lets the reader know how many Benefit2 entries follow, because they are
        // written inline rather than as a typed list.
        writeInt(benefits.size)
        benefits.forEach {it.writeToParcel(dest, flags)}
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarouselDataWrapper> = CarouselDataWrapperCreator()
    }

    class CarouselDataWrapperCreator : Parcelable.Creator<CarouselDataWrapper> {
        override fun createFromParcel(source: Parcel): CarouselDataWrapper = with(source) {
            val title = readString()
            val size = readInt()
            val b2List = ArrayList<Benefit2>(size)
            // Each item is read with Benefit2's own CREATOR, matching the per-item writeToParcel
            // used when writing.
            repeat (size) {b2List.add(Benefit2.CREATOR.createFromParcel(source))}
            // readString returns a nullable String in Kotlin; the title written earlier comes from
            // a non-null property.
            CarouselDataWrapper(title!!, b2List)
        }

        override fun newArray(size: Int): Array<CarouselDataWrapper?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
