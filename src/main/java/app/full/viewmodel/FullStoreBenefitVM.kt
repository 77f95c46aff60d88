/*
 * Selectable benefit entry that can be written to and read back from an Android Parcel.
 * writeToParcel and createFromParcel must use the same field order: title, subtitle, the selection
 * flag as 1 or 0, then the background color.
 */
package app.full.viewmodel

data class FullStoreBenefitVM(
    val title: String,
    val subtitle: String,
    var  isSelected: Boolean,
    val backgroundColor: Int
) : android.os.Parcelable {

    override fun describeContents(): Int = 0
    
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(backgroundColor)
    }

    companion object CREATOR : android.os.Parcelable.Creator<FullStoreBenefitVM> {
        /**
         * A null string read from the parcel throws here because of the non-null assertions.
         */
        override fun createFromParcel(parcel: android.os.Parcel) = FullStoreBenefitVM(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt()
        )
        override fun newArray(size: Int): Array<FullStoreBenefitVM?> = arrayOfNulls(size)
    }
}
