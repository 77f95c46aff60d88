/*
 * Carries one marketplace product as ready-to-show text and flags, and lets Android pass it
 * between components through a Parcel. writeToParcel writes each field in constructor order, and
 * ProductParcelCreator reads them back in that same order, so adding or reordering a field means
 * changing both together.
 */
package marketplace

import android.os.Parcel
import android.os.Parcelable

data class MarketplaceProductVM(
    val id: Int,
    val title: String,
    val brand: String,
    val isOnSale: Boolean,
    val isVirtual: Boolean,
    val discount: String,
    val price: String,
    val beforePrice: String,
    val points: String,
    val andPoints: String,
    val imageUrl: String,
    val largeDescription: String,
    val listImages: List<String>,
    val showPoints: Boolean,
    var quantity: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(brand)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isOnSale) 1 else 0)
        parcel.writeInt(if (isVirtual) 1 else 0)
        parcel.writeString(discount)
        parcel.writeString(price)
        parcel.writeString(beforePrice)
        parcel.writeString(points)
        parcel.writeString(andPoints)
        parcel.writeString(imageUrl)
        parcel.writeString(largeDescription)
        parcel.writeStringList(listImages)
        parcel.writeInt(if (showPoints) 1 else 0)
        // quantity is mutable, so the parcel keeps whatever value it holds at write time.
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int = 0

    class ProductParcelCreator : Parcelable.Creator<MarketplaceProductVM> {
        override fun createFromParcel(parcel: Parcel): MarketplaceProductVM {
            // Each read must match the write order; one missing or swapped read shifts every later
            // field onto the wrong value.
            return MarketplaceProductVM(
                id = parcel.readInt(),
                title = parcel.readString()!!,
                brand = parcel.readString()!!,
                isOnSale = parcel.readInt() != 0,
                isVirtual = parcel.readInt() != 0,
                discount = parcel.readString()!!,
                price = parcel.readString()!!,
                beforePrice = parcel.readString()!!,
                points = parcel.readString()!!,
                andPoints = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                largeDescription = parcel.readString()!!,
                listImages = parcel.createStringArrayList()!!,
                showPoints = parcel.readInt() != 0,
                quantity = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MarketplaceProductVM?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketplaceProductVM> = ProductParcelCreator()
    }
}
