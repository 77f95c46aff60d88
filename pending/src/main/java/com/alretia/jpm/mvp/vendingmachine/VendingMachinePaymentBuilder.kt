package com.alretia.jpm.mvp.vendingmachine

import app.arguments.Arguments
import app.dialog.PaymentInfo
import app.model2.FbProducts
import app.model2.PaymentFeedbackData
import app.model5.OrderTotal
import app.redirect.PromoBannerData
import com.alretia.data.model.msfeedbacks.domain.CouponPelrinexDM
import com.alretia.data.model.vendingmachines.domain.VMPaymentDM
import com.alretia.jpm.R

class VendingMachinePaymentBuilder(arguments: Arguments?) {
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
        val vmPayment = this.vmPayment ?: return null
        return PaymentFeedbackData(
            businessAddress = paymentInfo.businessAddress,
            paymentTransactionId = vmPayment.paymentId,
            transactionId = vmPayment.clientUniversalId,
            paymentMethod = vmPayment.provider,
            orderId = vmPayment.commerceId,
            status = vmPayment.provider,
            totalAmount = vmPayment.totalAmount,
            transactionDate = vmPayment.creationDate,
            products = mapProducts(vmPayment),
            totalAmountDouble = vmPayment.totalAmount.toDouble(),
            isViewingFromHomeFeedback = true,
            showFeedbackBririTia = showFeedbackBririTiaAgain,
            feedbackTitlePurchase = feedbackTitleRes(vmPayment.products.first().subCategory),
            isThereAnyPointsEarned = isThereAnyPointsEarned,
            showFeedbackInvoice = showFeedbackInvoice,
            couponCodeParams = buildCouponParams()
        )
    }


    fun buildHeaderInfo(): OrderTotal {
        return OrderTotal.OrderTotalBuilder()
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
            products.add(FbProducts(name(product), product.quantity * product.unitPrice))
        }
        return products
    }

    private fun buildCouponParams(): PromoBannerData? {
        coupon?.let { couponDM ->
            return PromoBannerData(
                wonChance = couponDM.wonChance,
                bannerParams = couponDM.infoBannerFB,
                hash = couponDM.hash,
                fromFeedback = true
            )
        }
        return null
    }

    private fun feedbackTitleRes(subCategory: String): Int {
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
