/*
 * Describes one benefit entry in the benefits list and makes it transportable through Android's
 * Parcel. writeToParcel writes the fields in a fixed order, then a count followed by each price
 * plan. The Parcel constructor reads them back in exactly that order, and CREATOR is the entry
 * point Android uses to call it. Any field added or moved has to change both sides together.
 */
package benefits3

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class Benefit2(
    val benefitId: String = "",
    val title: String = "",
    val categoryName: String = "",
    val order: Int = 0,
    val benefitImageUrl: String = "",
    val group: String = "",
    val categoryId: String = "",
    var analyticsClickEvent: String = "",
    var analyticsShowEvent: String = "",
    val pricePlanList: List<Serializable?> = emptyList()
) : BenefitsItem(), Parcelable {
    /**
     * Every readString() result is forced non-null with !!, so a null read here throws instead of
     * falling back to the empty defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<Serializable?>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readSerializable())
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(benefitId)
        parcel.writeString(title)
        parcel.writeString(categoryName)
        parcel.writeInt(order)
        parcel.writeString(benefitImageUrl)
        parcel.writeString(group)
        parcel.writeString(categoryId)
        parcel.writeString(analyticsClickEvent)
        parcel.writeString(analyticsShowEvent)
        pricePlanList.also {
            parcel.writeInt(pricePlanList.size)
            it.forEach {
                parcel.writeSerializable(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Benefit2> {
        override fun createFromParcel(parcel: Parcel): Benefit2 {
            return Benefit2(parcel)
        }

        override fun newArray(size: Int): Array<Benefit2?> {
            return arrayOfNulls(size)
        }
    }
}
