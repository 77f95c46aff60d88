/*
 * Carries a transaction's code, description, total and quantity, and can pass through an Android
 * Parcel. The fields are written one by one and rebuilt by the creator in the same order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

class Transaction(
    val code: Int = 0,
    val description: String,
    val total: String,
    var quantity: Int = 4
) : FbItemBase(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, or the values end up in
     * the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeString(description)
        dest.writeString(total)
        dest.writeInt(quantity)
    }

    class TransactionCreator : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            return Transaction(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = TransactionCreator()
    }
}
