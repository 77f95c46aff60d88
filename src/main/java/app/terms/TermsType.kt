package app.terms

import android.os.Parcel
import android.os.Parcelable

/** Which terms and conditions a terms screen shows: the digital account's or the car service's. */
enum class TermsType : Parcelable {
    DEC, CALVEDOR;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)

    companion object CREATOR : Parcelable.Creator<TermsType> {
        override fun createFromParcel(parcel: Parcel): TermsType = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<TermsType?> = arrayOfNulls(size)
    }
}
