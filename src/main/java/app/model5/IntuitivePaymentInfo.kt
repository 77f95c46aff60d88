/*
 * Parcelable payment record that pairs a transaction id and a total amount with two nested
 * Parcelable domain objects, the transaction data and the validation configuration. Fields go to
 * the parcel in constructor order, with the nested objects written through writeParcelable, and
 * CREATOR reads them back in that same order. equals and hashCode cover all four fields.
 */
package app.model5

import android.os.Parcel
import android.os.Parcelable
import com.alretia.data.model.intuitive.domain.IntuitiveConfigurationDM
import com.alretia.data.model.vendingmachines.domain.VMTransactionDM

class IntuitivePaymentInfo(val transactionId: Long,
                           val totalAmount: Double,
                           val transactionInfo: VMTransactionDM,
                           val validationConfiguration: IntuitiveConfigurationDM)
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
        out.writeLong(transactionId)
        out.writeDouble(totalAmount)
        // writeParcelable records each object's class name before its data, and readParcelable
        // uses that name to pick the matching creator.
        out.writeParcelable(transactionInfo, flags)
        out.writeParcelable(validationConfiguration, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntuitivePaymentInfo) return false
        if (transactionId != other.transactionId) return false
        // compareTo, rather than !=, makes NaN equal to NaN and tells 0.0 apart from -0.0, which
        // matches how Double.hashCode treats those values, so equal objects hash alike.
        if (totalAmount.compareTo(other.totalAmount) != 0) return false
        if (transactionInfo != other.transactionInfo) return false
        return if (validationConfiguration != other.validationConfiguration) false else true
    }

    override fun hashCode(): Int {
        var result = transactionId.hashCode()
        result = 31 * result + totalAmount.hashCode()
        result = 31 * result + transactionInfo.hashCode()
        // The nested objects contribute through their own hashCode, which must agree with their
        // equals for this class to keep that rule.
        result = 31 * result + validationConfiguration.hashCode()
        return result
    }

    override fun toString(): String {
        return "IntuitivePaymentInfo(transactionId=$transactionId, totalAmount=$totalAmount, transactionInfo=$transactionInfo, validationConfiguration=$validationConfiguration)"
    }

    companion object {
        /**
         * Retrieve an instance of the Parcelable.Creator interface for this class.
         * This unmarshals parcels into usable instances of this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IntuitivePaymentInfo> = object : Parcelable.Creator<IntuitivePaymentInfo> {
            override fun createFromParcel(`in`: Parcel): IntuitivePaymentInfo {
                return IntuitivePaymentInfo(
                        transactionId = `in`.readLong(),
                        totalAmount = `in`.readDouble(),
                        transactionInfo = `in`.readParcelable<VMTransactionDM>(IntuitivePaymentInfo::class.java.classLoader)!!,
                        validationConfiguration = `in`.readParcelable<IntuitiveConfigurationDM>(IntuitivePaymentInfo::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<IntuitivePaymentInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
