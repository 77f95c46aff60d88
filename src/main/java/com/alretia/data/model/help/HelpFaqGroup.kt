/*
 * Groups FAQ entries under a title and writes them to a Parcel, nesting each HelpFaq's own
 * encoding inside the group's. The question list goes out as a presence int, a count, then each
 * entry in order. Creator reads back exactly that sequence and hands each entry to
 * HelpFaq.CREATOR, so both classes share one entry format.
 */
package com.alretia.data.model.help

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

/**
 * Titled group of FAQs
 */
data class HelpFaqGroup(
    val title: String?,
    val questions: List<HelpFaq>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // A null list writes only 0 and no count, which keeps it distinct from an empty list,
        // written as 1 followed by a count of 0.
        if (questions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questions.size)
            questions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<HelpFaqGroup> {
        override fun createFromParcel(parcel: Parcel): HelpFaqGroup {
            val title = parcel.readString()
            val questions = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The size read from the parcel presizes the list.
                val list = ArrayList<HelpFaq>(size)
                repeat(size) {
                    // Each entry consumes its own fields from the shared parcel position, so
                    // entries come back strictly in written order; with a size of 2, this reads
                    // two complete HelpFaq records.
                    list.add(HelpFaq.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return HelpFaqGroup(title, questions)
        }

        override fun newArray(size: Int): Array<HelpFaqGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HelpFaqGroup> = Creator()
    }
}
