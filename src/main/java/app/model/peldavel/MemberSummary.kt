/*
 * Parcelable summary of a team member: names, position index, dni and an optional extra string.
 */
package app.model.peldavel

import android.os.Parcel
import android.os.Parcelable

class MemberSummary(
    val firstName: String,
    val lastName: String,
    val index: Int,
    val dni: String,
    val extra: String?
) : Parcelable {
    /**
     * Writes fields in the same order createFromParcel reads them; changing either order corrupts
     * the other side.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeInt(index)
        out.writeString(dni)
        out.writeString(extra)
    }

    override fun describeContents() = 0

    class MemberSummaryCreator : Parcelable.Creator<MemberSummary> {
        /**
         * The first, second and fourth strings are required and fail on null; only extra may come
         * back null.
         */
        override fun createFromParcel(parcel: Parcel) = MemberSummary(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<MemberSummary>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android uses to find the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MemberSummary> = MemberSummaryCreator()
    }
}
