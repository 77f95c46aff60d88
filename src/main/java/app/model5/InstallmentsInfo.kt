/*
 * Parcelable summary of a card's installment choice: nullable bank name and card mask strings, an
 * installment id, and an optional list of nullable Parcelable entries. writeToParcel emits the two
 * strings, the id, then a presence flag; when the list exists, the flag is followed by its size
 * and then each entry. CREATOR reads the same sequence and rebuilds null when the flag is 0, or
 * otherwise an ArrayList of the size it reads.
 */
package app.model5

import android.os.Parcel
import android.os.Parcelable

class InstallmentsInfo(
  val bankName :String?,
  val cardMask :String?,
  val installmentId :Int,
  val installment :List<Parcelable?>?
)

    : Parcelable {

    /**
     * Describe the kinds of special objects contained with this Parcelable's
     * @return 0
     * marshaled representation. Normal, so return 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Convert this item to be written to an Android Parcel.
     *
     * @param out Where to write the data.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bankName)
        out.writeString(cardMask)
        out.writeInt(installmentId)
        // Example: a two-entry list writes 1, 2, entry, entry, while a null list writes only 0,
        // which keeps null distinct from an empty list, written as 1, 0.
        if (installment != null) {
            out.writeInt(1)
            out.writeInt(installment.size)
            for (item in installment) {
                out.writeParcelable(item, flags)
            }
        } else {
            out.writeInt(0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallmentsInfo) return false
        if (bankName != other.bankName) return false
        if (cardMask != other.cardMask) return false
        if (installmentId != other.installmentId) return false
        // List equality goes element by element, so two separately built lists with equal entries
        // in the same order match.
        return if (installment != other.installment) false else true
    }

    override fun hashCode(): Int {
        // A null bankName, cardMask or installment each contributes 0 through Kotlin's nullable
        // hashCode.
        var result = bankName.hashCode()
        result = 31 * result + cardMask.hashCode()
        result = 31 * result + installmentId.hashCode()
        result = 31 * result + installment.hashCode()
        return result
    }

    override fun toString(): String {
        return "InstallmentsInfo(bankName=$bankName, cardMask=$cardMask, installmentId=$installmentId, installment=$installment)"
    }

    companion object {
        /**
         * Retrieve an instance of the Parcelable.Creator interface for this class.
         * This unmarshals parcels into usable instances of this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InstallmentsInfo> = object : Parcelable.Creator<InstallmentsInfo> {
            override fun createFromParcel(`in`: Parcel): InstallmentsInfo {
                return InstallmentsInfo(
                    bankName = `in`.readString(),
                    cardMask = `in`.readString(),
                    installmentId = `in`.readInt(),
                    installment = if (`in`.readInt() == 0) null else {
                        val installment = `in`.readInt()
                        val installmentToEldorado = ArrayList<Parcelable?>(installment)
                        for (index in 0 until installment) {
                            installmentToEldorado.add(
                                `in`
                                    .readParcelable(InstallmentsInfo::class.java.classLoader)
                            )
                        }
                        installmentToEldorado
                    }
                )
            }

            override fun newArray(size: Int): Array<InstallmentsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
