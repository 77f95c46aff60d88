/*
 * Holds one product line of a payment and lets it pass between Android components as a Parcelable.
 * Gson fills the fields from JSON by property name, and only subCategory is mapped from a
 * different key. writeToParcel and CREATOR.createFromParcel must stay in lockstep, writing and
 * reading the fourteen fields in the same order and with the same types.
 */
package com.alretia.data.model.payment.payments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductInPayment(
    var id: Long = 0,
    var quantity: Double = 0.0,
    var done: Int = 0,
    var type: String? = null,
    var code: String? = null,
    var unit_price: Double = 0.0,
    var amount: Double = 0.0,
    var title: String? = null,
    var description: String? = null,
    var pictureurl: String? = null,
    var category: String? = null,
    var id_price_book: String? = null,
    var isYer_discount: Boolean = false,
    @SerializedName("sub_category") var subCategory: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * A Parcel carries no field names, so each value is found only by its position. Adding,
     * removing or reordering a write without the same change in createFromParcel shifts every
     * later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeDouble(quantity)
            writeInt(done)
            writeString(type)
            writeString(code)
            writeDouble(unit_price)
            writeDouble(amount)
            writeString(title)
            writeString(description)
            writeString(pictureurl)
            writeString(category)
            writeString(id_price_book)
            // The flag is stored as an int, 1 for true and 0 for false, and createFromParcel reads
            // any non-zero value back as true.
            writeInt(if (isYer_discount) 1 else 0)
            writeString(subCategory)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductInPayment> = object : Parcelable.Creator<ProductInPayment> {
            override fun createFromParcel(source: Parcel) = ProductInPayment(
                source.readLong(),
                source.readDouble(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readDouble(),
                source.readDouble(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ProductInPayment>(size)
        }
    }
}
