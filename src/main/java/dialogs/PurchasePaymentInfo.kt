/*
 * Carries the amounts, station, pump, product lists and discount data of one purchase, and
 * flattens them into a Parcel. writeToParcel and createFromParcel must visit the fields in the
 * same order with the same encodings. Booleans are stored as 0/1 ints, each nullable list as a
 * presence flag followed by a size and its items, and the nested TotalComposition last through its
 * own creator. Adding or reordering a field means changing both methods together.
 */
package dialogs

import com.alretia.data.model.payment.pi.model.PiProductDM
import android.os.Parcel
import android.os.Parcelable

import com.alretia.data.model.discounts.domain.DiscountsRqDM
import com.alretia.data.model.redemption.domain.RedemptionDM

data class PurchasePaymentInfo(
    val totalAmount: Float,
    val subTotalAmount: Float,
    private val withIsRedemption: Boolean = false,
    val stationName: String,
    val pIId: Long,
    val universalId: String,
    val redemption: RedemptionDM?,
    val fuelStationId: Int,
    val qrPlace: String,
    val fuelPump: String,
    val products: List<PiProductDM>? = null,
    val flowType: String,
    private val plProducts: List<PiProductDM>? = null,
    val isSollaRen: Boolean = false,
    val commerceIsEnableDec: Boolean = false,
    val hasYerDiscount: Boolean = false,
    var discountsRqDM: DiscountsRqDM? = null,
    val totalComposition: TotalComposition = TotalComposition(0f, 0f, 0f)
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(totalAmount)
        out.writeFloat(subTotalAmount)
        // The private flag is still parceled; the reader treats any non-zero int as true.
        out.writeInt(if (withIsRedemption) 1 else 0)
        out.writeString(stationName)
        out.writeLong(pIId)
        out.writeString(universalId)
        out.writeParcelable(redemption, flags)
        out.writeInt(fuelStationId)
        out.writeString(qrPlace)
        out.writeString(fuelPump)
        // A lone 0 marks a null list, while 1 is followed by the size and the items, so an empty
        // list is written as 1, 0 and stays distinct from null.
        if (products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(products.size)
            for (i in products) {
                out.writeParcelable(i, flags)
            }
        }
        out.writeString(flowType)
        if (plProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(plProducts.size)
            for (i in plProducts) {
                out.writeParcelable(i, flags)
            }
        }
        out.writeInt(if (isSollaRen) 1 else 0)
        out.writeInt(if (commerceIsEnableDec) 1 else 0)
        out.writeInt(if (hasYerDiscount) 1 else 0)
        // discountsRqDM is a var, so whatever it holds at write time is what gets parceled.
        out.writeParcelable(discountsRqDM, flags)
        // Written inline through its own writer rather than writeParcelable, so no class name is
        // stored, and the reader must call TotalComposition.CREATOR directly at the same position.
        totalComposition.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchasePaymentInfo> {
        override fun createFromParcel(parcel: Parcel): PurchasePaymentInfo {
            // Arguments are read positionally in constructor order, which mirrors the write order.
            // The readString()!! calls rely on those strings having been written non-null.
            return PurchasePaymentInfo(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readParcelable(PurchasePaymentInfo::class.java.classLoader),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else {
                    // Reads the stored size, then exactly that many items, into a list pre-sized
                    // to that count.
                    val size = parcel.readInt()
                    val tmpListProductRequest = ArrayList<PiProductDM>(size)
                    repeat(size) {
                        tmpListProductRequest.add(parcel.readParcelable(PurchasePaymentInfo::class.java.classLoader))
                    }
                    tmpListProductRequest
                },
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else {
                    // Same layout as the first list; both use this class's loader to resolve the
                    // product type.
                    val size = parcel.readInt()
                    val tmpListProductRequest2 = ArrayList<PiProductDM>(size)
                    repeat(size) {
                        tmpListProductRequest2.add(parcel.readParcelable(PurchasePaymentInfo::class.java.classLoader))
                    }
                    tmpListProductRequest2
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(PurchasePaymentInfo::class.java.classLoader),
                TotalComposition.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PurchasePaymentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
