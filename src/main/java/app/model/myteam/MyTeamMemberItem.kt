/*
 * Team member list row that can travel in a Parcel. writeToParcel writes the fields in a fixed
 * order, and MyTeamMemberCreator reads them back in that same order through the CREATOR field.
 */
package app.model.myteam

import android.os.Parcel
import android.os.Parcelable
import items.ListItem

data class MyTeamMemberItem(
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val isUserAccount: Boolean,
    var color: Int?,
    var profileImg: String?,
    var dni: String
) : ListItem, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(firstName)
            writeString(lastName)
            writeString(fullName)
            writeInt(if (isUserAccount) 1 else 0)
            // Nullable color: presence flag, then the value
            val colorValue = color
            if (colorValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(colorValue)
            }
            writeString(profileImg)
            writeString(dni)
        }
    }

    class MyTeamMemberCreator : Parcelable.Creator<MyTeamMemberItem> {
        /**
         * Reads must match the write order exactly. The !! reads throw if those strings come back
         * null.
         */
        override fun createFromParcel(parcel: Parcel): MyTeamMemberItem = MyTeamMemberItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<MyTeamMemberItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<MyTeamMemberItem> = MyTeamMemberCreator()
    }
}
