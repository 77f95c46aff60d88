/*
 * Carries one FAQ entry, made of an answer, a question and an optional help-screen flag, and
 * writes it into an Android Parcel by hand. writeToParcel and the nested Creator must handle
 * fields in the same order: answer, question, then the flag encoding. CREATOR exposes the Creator
 * under the static name the Parcelable framework looks up.
 */
package com.alretia.data.model.help

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class HelpFaq(val answer: String? = null,
                   val question: String? = null,
                   val helpScreen: Boolean? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(answer)
        writeString(question)
        // A presence flag precedes the nullable boolean
        if (helpScreen == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (helpScreen) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<HelpFaq> {
        /**
         * Kotlin evaluates arguments left to right, so the two readString calls consume answer and
         * then question, matching the write order.
         */
        override fun createFromParcel(source: Parcel): HelpFaq = HelpFaq(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0
        )

        override fun newArray(size: Int): Array<HelpFaq?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HelpFaq> = Creator()
    }
}
