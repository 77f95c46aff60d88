/*
 * Carries one order's payment details across Android components by flattening them into a Parcel.
 * writeToParcel emits fields in a fixed sequence, and Creator.createFromParcel reads them back in
 * that same sequence, so both methods and the constructor parameter order must change together.
 * Nullable nested objects get a 1 or 0 presence flag first, lists get their size first, and
 * booleans become 1 or 0 ints. CREATOR hands Creator to the framework.
 */
package com.alretia.data.model.velnelor.domain

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.discounts.domain.DiscountDM
import com.alretia.data.model.fentevo.domain.VMProductDM
import com.alretia.data.model.orders.detail.domian.CommerceDM
import com.alretia.data.model.orders.detail.domian.OrderStationDM
import com.alretia.data.model.orders.detail.domian.SrvClbPtsDM
import com.alretia.data.model.payment.payments.domain.GateWayChannelDM
import com.alretia.data.model.payment.payments.domain.SubPaymentDM
import com.alretia.data.model.tip.TipDM

/**
 * Every parameter has a default, so an instance can be built with no arguments; cards,
 * gateWayChannel, cameFromPush, businessUnitCode and tip are var and can change after
 * construction.
 */
open class VelneLorDM(
    var cards: List<CardBrandDM>? = null,
    val orderId: Long = 0,
    val paymentId: Long = 0,
    val creationDate: String = "",
    val paymentIntentionID: Long = 0,
    val products: List<VMProductDM> = ArrayList(),
    val totalPaymentAmount: Float = 0f,
    val peldavelPts: SrvClbPtsDM? = null,
    val brandCode: String = "",
    val saleType: String = "",
    val fuelStation: OrderStationDM? = null,
    val last4Digits: String = "",
    val cardType: String = "",
    val gatewayChannel: String = "",
    val accountMoneyEmail: String? = null,
    val commerceDM: CommerceDM? = null,
    val isRefunded: Boolean = false,
    val installments: Int = 0,
    val installmentsTotal: Double = 0.0,
    val installmentsAmount: Double = 0.0,
    val rewards: List<DiscountDM> = ArrayList(),
    val discounts: List<DiscountDM> = ArrayList(),
    var gateWayChannel: GateWayChannelDM? = null,
    val isAccumalitingPts: Boolean = false,
    val subPayments: List<SubPaymentDM> = ArrayList(),
    var cameFromPush: Boolean = false,
    var businessUnitCode: String? = "",
    var tip: TipDM? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0; otherwise it writes flag 1, then the size, then each card, so
        // two cards give 1, 2, card, card. The !! is needed because cards is a var and cannot be
        // smart cast.
        if (cards == null) parcel.writeInt(0) else {
            parcel.writeInt(1);parcel.writeInt(cards!!.size); for (i in cards!!) {
            i.writeToParcel(parcel, flags)
        }
        }
        parcel.writeLong(orderId)
        parcel.writeLong(paymentId)
        parcel.writeString(creationDate)
        parcel.writeLong(paymentIntentionID)
        // products cannot be null, so only its size is written, with no presence flag; an empty
        // list writes 0 and nothing else.
        parcel.writeInt(products.size)
        for (i in products) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeFloat(totalPaymentAmount)
        // peldavelPts is a val, so after the null check it is smart cast and needs no ?. call.
        if (peldavelPts == null) parcel.writeInt(0) else {
            parcel.writeInt(1); peldavelPts.writeToParcel(parcel, flags)
        }
        parcel.writeString(brandCode)
        parcel.writeString(saleType)
        if (fuelStation == null) parcel.writeInt(0) else {
            parcel.writeInt(1); fuelStation.writeToParcel(parcel, flags)
        }
        parcel.writeString(last4Digits)
        parcel.writeString(cardType)
        parcel.writeString(gatewayChannel)
        // accountMoneyEmail may be null; writeString stores that, and the reader uses readString
        // without !! for this field.
        parcel.writeString(accountMoneyEmail)
        if (commerceDM == null) parcel.writeInt(0) else {
            parcel.writeInt(1); commerceDM.writeToParcel(parcel, flags)
        }
        // Booleans are stored as ints, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isRefunded) 1 else 0)
        parcel.writeInt(installments)
        parcel.writeDouble(installmentsTotal)
        parcel.writeDouble(installmentsAmount)
        // rewards and discounts share the DiscountDM type and are told apart only by position,
        // with rewards first.
        parcel.writeInt(rewards.size)
        for (i in rewards) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(discounts.size)
        for (i in discounts) {
            i.writeToParcel(parcel, flags)
        }
        // gateWayChannel is a var, so ?. takes the place of a smart cast after the null check.
        if (gateWayChannel == null) parcel.writeInt(0) else {
            parcel.writeInt(1); gateWayChannel?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isAccumalitingPts) 1 else 0)
        parcel.writeInt(subPayments.size)
        for (i in subPayments) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (cameFromPush) 1 else 0)
        parcel.writeString(businessUnitCode)
        if (tip == null) parcel.writeInt(0) else {
            parcel.writeInt(1); tip?.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VelneLorDM> {
        override fun createFromParcel(parcel: Parcel): VelneLorDM {
            // Arguments are positional and must follow the write order; one misaligned read shifts
            // every later field, and readString()!! then throws if it lands on a null string.
            return VelneLorDM(
                // A zero marker means the list was written as null; otherwise the size follows
                parcel.readInt().takeIf { it != 0 }?.let {
                    ArrayList<CardBrandDM>().apply {
                        // After the presence flag, this second int is the card count.
                        repeat(parcel.readInt()) {
                            // parcelableCreator from kotlinx.parcelize looks up the CREATOR of the
                            // reified type.
                            add(parcelableCreator<CardBrandDM>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                ArrayList<VMProductDM>().apply {
                    repeat(parcel.readInt()) {
                        add(VMProductDM.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readFloat(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    // A non-zero flag means writeToParcel wrote the object right after it.
                    SrvClbPtsDM.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().takeIf { it != 0 }?.let {
                    OrderStationDM.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    CommerceDM.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                ArrayList<DiscountDM>().apply {
                    // The first DiscountDM list is restored as rewards.
                    repeat(parcel.readInt()) {
                        add(DiscountDM.CREATOR.createFromParcel(parcel))
                    }
                },
                ArrayList<DiscountDM>().apply {
                    // The second DiscountDM list is restored as discounts.
                    repeat(parcel.readInt()) {
                        add(DiscountDM.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    GateWayChannelDM.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt() != 0,
                ArrayList<SubPaymentDM>().apply {
                    repeat(parcel.readInt()) {
                        add(SubPaymentDM.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    // Tip is the last field written, so its object ends this instance's data in
                    // the parcel.
                    parcelableCreator<TipDM>().createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<VelneLorDM?> {
            // Returns null slots of the requested size for array unparcelling.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VelneLorDM> = Creator()
    }

}
