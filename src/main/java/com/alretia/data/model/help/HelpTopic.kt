/*
 * Describes a help topic by name and code together with its FAQ groups, and writes the whole tree
 * to a Parcel by nesting each group's encoding. Fields go out as name, code, group count, then
 * each group, and Creator reads them back in that order.
 */
package com.alretia.data.model.help

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

/**
 * Model for a help topic and its FAQ groups
 */
data class HelpTopic(
    val name: String?,
    val code: String?,
    var groups: List<HelpFaqGroup> = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        // Because groups is non-null, no presence flag is written: the count alone comes before
        // the groups, so an empty list writes just 0.
        parcel.writeInt(groups.size)
        groups.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<HelpTopic> {
        override fun createFromParcel(parcel: Parcel): HelpTopic {
            val name = parcel.readString()
            val code = parcel.readString()
            val size = parcel.readInt()
            val array = ArrayList<HelpFaqGroup>(size)
            repeat(size) {
                array.add(HelpFaqGroup.CREATOR.createFromParcel(parcel))
            }
            // The rebuilt list replaces the default empty ArrayList.
            return HelpTopic(name, code, array)
        }

        override fun newArray(size: Int): Array<HelpTopic?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HelpTopic> = Creator()
    }
}
