/*
 * Builds the payment feedback data for a vending-machine purchase. It draws on two sources: the
 * PaymentInfo read lazily from the screen arguments, and a VMPaymentDM plus an optional coupon
 * that the caller sets. setVmPayment must run before buildPaymentRequest, which otherwise returns
 * null, while setCoupon only adds the promo banner. Products become a name and a line total, and
 * the heading string resource is chosen from the first product's subcategory.
 */
package com.alretia.jpm.mvp.vendingmachine

import app.arguments.Arguments
import app.dialog.PaymentInfo
import app.model2.FbProducts
import app.model2.PaymentFeedBackData as PaymentFeedbackData
import app.model5.OrderTotal
import app.redirect.PromoBannerData
import com.alretia.data.model.msfeedbacks.domain.CouponPelrinexDM
import com.alretia.data.model.vendingmachines.domain.VMPaymentDM
import com.alretia.jpm.R

class VendingMachinePaymentBuilder(arguments: Arguments?) {
    /**
     * The arguments are read only on first access to paymentInfo, which happens in
     * buildPaymentRequest or buildHeaderInfo.
     */
    val paymentInfo: PaymentInfo by lazy(PaymentInfoLoader(arguments))
    private var vmPayment: VMPaymentDM? = null

    fun setVmPayment(vmPaymentDM: VMPaymentDM) {
        vmPayment = vmPaymentDM
    }

    private var coupon: CouponPelrinexDM? = null

    fun buildPaymentRequest(
        showFeedbackInvoice: Boolean = false,
        showFeedbackBririTiaAgain: Boolean = false,
        isThereAnyPointsEarned: Boolean = true
    ): PaymentFeedbackData? {
        // Returns null until setVmPayment has supplied a payment.
        val vmPayment = this.vmPayment ?: return null
        // The provider value fills both flowType and place.
        return PaymentFeedbackData(
            stationName = paymentInfo.businessAddress,
            paymentId = vmPayment.paymentId,
            universalId = vmPayment.clientUniversalId,
            flowType = vmPayment.provider,
            stationId = vmPayment.commerceId,
            place = vmPayment.provider,
            total = vmPayment.totalAmount,
            creationDate = vmPayment.creationDate,
            products = mapProducts(vmPayment),
            subTotal = vmPayment.subtotalAmount,
            showFooterBtn = showFeedbackBririTiaAgain,
            titleText = feedbackTitleRes(vmPayment.products.first().subCategory),
            isRewardProcessed = isThereAnyPointsEarned,
            isHasVoucher = showFeedbackInvoice,
            pelrinexGraphActions = buildCouponParams()
        )
    }


    fun buildHeaderInfo(): OrderTotal {
        return OrderTotal.Builder()
            .setTotalAmount(paymentInfo.totalAmount)
            .build()
    }

    private fun mapProducts(dm: VMPaymentDM): List<FbProducts> {
        val products: MutableList<FbProducts> = mutableListOf()
        val name =
            if (dm.provider == "BRIRITIA") {
                ProductDescriptionSelector
            } else {
                ProductTitleSelector
            }
        for (product in dm.products) {
            // The line total is quantity times unit price, so 2 items at 150 give 300.
            products.add(FbProducts(name(product), product.quantity * product.unitPrice))
        }
        return products
    }

    private fun buildCouponParams(): PromoBannerData? {
        // With no coupon set, the result is null and no promo banner data is passed.
        coupon?.let { couponDM ->
            return PromoBannerData(
                isVisible = couponDM.wonChance,
                params = couponDM.infoBannerFB,
                hash = couponDM.hash
            )
        }
        return null
    }

    private fun feedbackTitleRes(subCategory: String): Int {
        // "AIR" and "WATER" get their own headings, and any other subcategory gets the generic
        // success text.
        return when (subCategory) {
            "AIR" -> R.string.txt_air_payment_title_feedback
            "WATER" -> R.string.txt_water_payment_title_feedback
            else -> R.string.purchase_feedback_succes_pay_sub
        }
    }

    fun setCoupon(couponPelrinexDM: CouponPelrinexDM?) {
        coupon = couponPelrinexDM
    }

}
