/*
 * Carries the data for one payment result and makes it Parcelable, so it can be passed through an
 * Android Parcel. writeToParcel writes every field in one fixed order and createFromParcel reads
 * them back in exactly that order, so adding, removing or reordering a field means changing both
 * methods together. Lists are stored as a count followed by the items. Booleans are stored as
 * ints. Two nullable values, subPaymentList and pelrinexGraphActions, get a leading 1/0 presence
 * int.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.redirect.PromoBannerData
import com.alretia.data.model.payment.payments.domain.TipDM
import com.alretia.data.model.payment.benefits.domain.RewardDM
import com.alretia.jpm.R

/**
 * Only the first six parameters are required and all others have defaults. The var fields
 * (creationDate, isRewardProcessed, tip, gatewayChannel, pelrinexGraphActions) can change after
 * construction, and writeToParcel always writes their current values.
 */
data class PaymentFeedBackData(
    val stationName: String,
    val paymentId: Long,
    val universalId: String,
    val flowType: String,
    val stationId: Int,
    val place: String,
    val subTotal: Float = 0f,
    val total: Float = 0f,
    var creationDate: String? = null,
    val products: List<FbProducts> = emptyList(),
    val reward: List<RewardDM> = emptyList(),
    val discount: List<FbDiscount> = emptyList(),
    var isRewardProcessed: Boolean = false,
    val isHasVoucher: Boolean = false,
    val installmentsPlanId: Int = 0,
    val installments: Int = 0,
    val installmentAmount: Double = 0.0,
    val installmentsTotal: Double = 0.0,
    val physicalRewards: List<PhysicalRewardsItem> = emptyList(),
    val hasRedemptions: Boolean = false,
    val rewardId: String = "NO",
    val businessUnitCode: String? = null,
    val businessCode: String? = null,
    val showSubTitle: Boolean = false,
    val isShowKmsNotifications: Boolean = false,
    val subtitleText: Int = R.string.purchase_feedback_succes_pay_sub,
    val titleText: Int = R.string.purchase_feedback_succes_pay,
    val showMotionRate: Boolean = true,
    val showFooterBtn: Boolean = false,
    val subPaymentList: List<Transaction>? = null,
    val showSollaRenDisclaimer: Boolean = false,
    var tip: TipDM? = null,
    var gatewayChannel: String? = null,
    var pelrinexGraphActions: PromoBannerData? = null
) : Parcelable {

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the only contract with createFromParcel. No field names or version
     * are stored, so a mismatch shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stationName)
        dest.writeLong(paymentId)
        dest.writeString(universalId)
        dest.writeString(flowType)
        dest.writeInt(stationId)
        dest.writeString(place)
        dest.writeFloat(subTotal)
        dest.writeFloat(total)
        // creationDate may be null; writeString accepts null and readString returns it as null.
        dest.writeString(creationDate)
        // The count goes first so the reader knows how many items follow. An empty list writes 0
        // and no items.
        dest.writeInt(products.size)
        // Items are written without a class name, so the reader must rebuild them with
        // FbProducts.CREATOR directly.
        products.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(reward.size)
        // writeParcelable stores the class name before each item, which lets readParcelable
        // recreate each RewardDM.
        reward.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(discount.size)
        discount.forEach { it.writeToParcel(dest, flags) }
        // true becomes 1 and false becomes 0; the reader treats any nonzero int as true.
        dest.writeInt(if (this.isRewardProcessed) 1 else 0)
        dest.writeInt(if (this.isHasVoucher) 1 else 0)
        dest.writeInt(installmentsPlanId)
        dest.writeInt(installments)
        dest.writeDouble(installmentAmount)
        dest.writeDouble(installmentsTotal)
        dest.writeInt(physicalRewards.size)
        physicalRewards.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (this.hasRedemptions) 1 else 0)
        dest.writeString(rewardId)
        // Both business codes may be null, and they round-trip as null.
        dest.writeString(businessUnitCode)
        dest.writeString(businessCode)
        dest.writeInt(if (this.showSubTitle) 1 else 0)
        dest.writeInt(if (this.isShowKmsNotifications) 1 else 0)
        // Both text fields are int resource ids, by default the R.string success strings, written
        // as plain ints.
        dest.writeInt(subtitleText)
        dest.writeInt(titleText)
        dest.writeInt(if (this.showMotionRate) 1 else 0)
        dest.writeInt(if (this.showFooterBtn) 1 else 0)
        // presence flag first, then size and items
        subPaymentList?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { trx -> trx.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        dest.writeInt(if (this.showSollaRenDisclaimer) 1 else 0)
        // A null tip is written as a null marker that readParcelable turns back into null.
        dest.writeParcelable(tip, flags)
        dest.writeString(gatewayChannel)
        // The same presence-flag pattern is used here, but with no class name, so the reader uses
        // PromoBannerData.CREATOR directly.
        pelrinexGraphActions?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PaymentFeedBackData> {
        /**
         * Each value is read into a local in write order first, then all are passed by name to the
         * constructor, so reading order never depends on parameter order.
         */
        override fun createFromParcel(parcel: Parcel): PaymentFeedBackData {
            val stationName = parcel.readString()
            val paymentId = parcel.readLong()
            val universalId = parcel.readString()
            val flowType = parcel.readString()
            val stationId = parcel.readInt()
            val place = parcel.readString()
            val subTotal = parcel.readFloat()
            val total = parcel.readFloat()
            val creationDate = parcel.readString()
            // Reads the count and then exactly that many items. A count of 0 leaves the list empty
            // and consumes nothing more.
            val products = ArrayList<FbProducts>().apply {
                val len = parcel.readInt()
                repeat(len) {
                    add(FbProducts.CREATOR.createFromParcel(parcel))
                }
            }
            // readParcelable uses this class's class loader to resolve the stored class name. The
            // !! throws if a null entry was stored, which writeToParcel never writes because
            // reward holds non-null RewardDM values.
            val reward = ArrayList<RewardDM>().apply {
                val len = parcel.readInt()
                repeat(len) {
                    this.add(
                        parcel.readParcelable(
                            PaymentFeedBackData::class.java.classLoader
                        )!!
                    )
                }
            }
            val discount = ArrayList<FbDiscount>().apply {
                val len = parcel.readInt()
                repeat(len) {
                    add(FbDiscount.CREATOR.createFromParcel(parcel))
                }
            }
            // Any nonzero int is read as true, matching the 1/0 written for each boolean.
            val isRewardProcessed = parcel.readInt() != 0
            val isHasVoucher = parcel.readInt() != 0
            val installmentsPlanId = parcel.readInt()
            val installments = parcel.readInt()
            val installmentAmount = parcel.readDouble()
            val installmentsTotal = parcel.readDouble()
            val physicalRewards = ArrayList<PhysicalRewardsItem>().apply {
                val len = parcel.readInt()
                repeat(len) {
                    add(PhysicalRewardsItem.CREATOR.createFromParcel(parcel))
                }
            }
            val hasRedemptions = parcel.readInt() != 0
            // rewardId defaults to "NO" and is non-null when written, so the !! below holds for
            // parcels from writeToParcel.
            val rewardId = parcel.readString()
            val businessUnitCode = parcel.readString()
            val businessCode = parcel.readString()
            val showSubTitle = parcel.readInt() != 0
            val isShowKmsNotifications = parcel.readInt() != 0
            val subtitleText = parcel.readInt()
            val titleText = parcel.readInt()
            val showMotionRate = parcel.readInt() != 0
            val showFooterBtn = parcel.readInt() != 0
            // A 0 flag means the list was null and no size follows. Otherwise the size and the
            // items are read.
            val subPaymentList = if (parcel.readInt() != 0)
                ArrayList<Transaction>().apply {
                    val len = parcel.readInt()
                    repeat(len) {
                        add(Transaction.CREATOR.createFromParcel(parcel))
                    }
                } else null
            val showSollaRenDisclaimer = parcel.readInt() != 0
            // This returns null when the writer stored a null tip.
            val tip = parcel.readParcelable<TipDM>(PaymentFeedBackData::class.java.classLoader)
            val gatewayChannel = parcel.readString()
            val pelrinexGraphActions = if (parcel.readInt() != 0)
                PromoBannerData.CREATOR.createFromParcel(parcel) else null
            // The !! checks hold for the non-null strings that writeToParcel wrote. If the read
            // order drifts from the write order, values land in the wrong fields or these checks
            // throw NullPointerException.
            return PaymentFeedBackData(
                stationName = stationName!!,
                paymentId = paymentId,
                universalId = universalId!!,
                flowType = flowType!!,
                stationId = stationId,
                place = place!!,
                subTotal = subTotal,
                total = total,
                creationDate = creationDate,
                products = products,
                reward = reward,
                discount = discount,
                isRewardProcessed = isRewardProcessed,
                isHasVoucher = isHasVoucher,
                installmentsPlanId = installmentsPlanId,
                installments = installments,
                installmentAmount = installmentAmount,
                installmentsTotal = installmentsTotal,
                physicalRewards = physicalRewards,
                hasRedemptions = hasRedemptions,
                rewardId = rewardId!!,
                businessUnitCode = businessUnitCode,
                businessCode = businessCode,
                showSubTitle = showSubTitle,
                isShowKmsNotifications = isShowKmsNotifications,
                subtitleText = subtitleText,
                titleText = titleText,
                showMotionRate = showMotionRate,
                showFooterBtn = showFooterBtn,
                subPaymentList = subPaymentList,
                showSollaRenDisclaimer = showSollaRenDisclaimer,
                tip = tip,
                gatewayChannel = gatewayChannel,
                pelrinexGraphActions = pelrinexGraphActions
            )
        }

        /**
         * Parcel uses this when reading arrays of this type. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<PaymentFeedBackData?> {
            return arrayOfNulls(size)
        }
    }
}
