/*
 * Carries the identifiers of a payment movement, plus optional service-club and dec movement
 * objects, between screens as a Parcelable. The nested builder starts from defaults, and build
 * passes every field to the constructor. writeToParcel and CREATOR must use the same field order:
 * four strings, then a Serializable, then a Parcelable.
 */
package movement.detail

import android.os.Parcel
import android.os.Parcelable
import com.alretia.data.model.dec.domain.DecMovementDM
import com.alretia.data.model.serviclubfeed.domian.SrvClubMovementDM

class VelneLorData(
    var paymentType: String, val paymentID: String, var parentFlow: ListType, val paymentIntentionId: String,
    val srvClubMovement: SrvClubMovementDM?,
    val decMovement: DecMovementDM?
) : Parcelable {
    override fun describeContents(): Int {
        // Returning 0 means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentType)
        out.writeString(paymentID)
        // The enum is stored by its name, and CREATOR rebuilds it with valueOf, which throws for a
        // name that no ListType constant has.
        out.writeString(parentFlow.name)
        out.writeString(paymentIntentionId)
        // Both movement objects may be null; the service-club one is written as Serializable and
        // the dec one as Parcelable.
        out.writeSerializable(srvClubMovement)
        out.writeParcelable(decMovement, flags)
    }

    class VelneLorDataBuilder {
        /**
         * Defaults for setters that are never called: empty strings, PAYMENTS_LIST, and null
         * movements.
         */
        private var paymentId: String = ""
        private var parentFlow: ListType = ListType.PAYMENTS_LIST
        private var paymentIntentionId: String = ""
        private var paymentType: String = ""
        private var srvClubMovement: SrvClubMovementDM? = null
        private var decMovement: DecMovementDM? = null

        fun build(): VelneLorData {
            return VelneLorData(paymentType, paymentId, parentFlow, paymentIntentionId, srvClubMovement, decMovement)
        }

        fun setDecMovement(decMovement: DecMovementDM): VelneLorDataBuilder {
            this.decMovement = decMovement
            return this
        }

        fun setParentFlow(parentFlow: ListType): VelneLorDataBuilder {
            this.parentFlow = parentFlow
            return this
        }

        fun setPaymentId(paymentID: String): VelneLorDataBuilder {
            // An empty id is stored as "0": setPaymentId("") stores "0", while setPaymentId("42")
            // stores "42". If the setter is never called, the id stays "".
            paymentId = if (paymentID.isNotEmpty()) {
                paymentID
            } else {
                "0"
            }
            return this
        }

        fun setPaymentIntentionId(paymentIntentionId: String): VelneLorDataBuilder {
            this.paymentIntentionId = paymentIntentionId
            return this
        }

        fun setPaymentType(paymentType: String): VelneLorDataBuilder {
            this.paymentType = paymentType
            return this
        }

        fun setSrvClubMovement(srvClubMovementDM: SrvClubMovementDM): VelneLorDataBuilder {
            srvClubMovement = srvClubMovementDM
            return this
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VelneLorData> = object : Parcelable.Creator<VelneLorData> {
            override fun createFromParcel(parcel: Parcel): VelneLorData {
                return VelneLorData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ListType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readSerializable() as SrvClubMovementDM?,
                    parcel.readParcelable(VelneLorData::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<VelneLorData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
