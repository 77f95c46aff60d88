/*
 * Turns a purchase record (VelneLorDM) or a transfer movement (DecMovementDM) into an ordered list
 * of section objects for a detail screen. Subclasses supply the detail record, the payment type
 * string, the mapper that builds headers, and string lookup. The payment type then chooses the
 * header builder, where the operation number comes from and its prefix, and whether a creation
 * time is added to the address. createMovementSections joins a header, an optional rewards list,
 * an optional refund block and a payment summary, while createTipSections joins a header and an
 * account-money summary. The transfer methods take their movement as a parameter and never read
 * detailDM.
 */
package app.velnelor

import app.payments.model.DorsaVioAccountVM
import app.payments.model.DorsaVioSummaryVM
import app.payments.model.PointsMoveVM
import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.dec.Status
import com.alretia.data.model.dec.TransactionTypes
import com.alretia.data.model.dec.domain.DecMovementDM
import com.alretia.data.model.velnelor.domain.VelneLorDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.TextFormatter
import com.alretia.jpm.utils.extensions.string.titleCase
import dec.event.DecBalanceLoaded
import dec.event.DecMessage
import dec.event.DecMovementList
import dec.event.DecMovementsLoaded
import dec.event.DecOperationResult
import dec.event.DecPurchaseEvent
import dec.event.RefundedSection

internal abstract class VelneLorSectionsBase {
    /**
     * Computed on first read, so nothing may read it before detailDM is assigned. A missing
     * peldavelPts counts as 0 kms, and 0 hides the kms rows.
     */
    private val peldavelKmsLazy: Lazy<Int> = lazy { detailDM.peldavelPts?.kms ?: 0 }

    abstract val detailDM: com.alretia.data.model.velnelor.domain.VelneLorDM
    abstract val paymentType: String
    abstract val topSectionCreator: VelneLorMapper

    abstract fun getString(@androidx.annotation.StringRes id: Int, vararg args: Any?): String

    private val obmeZaCode = "OBMEZA"
    private val intuitivoCode = "INTUITIVO"
    private val nachCode = "NACH"
    private val farinaProvider = "FARINA"

    /**
     * Maps the payment type to one header builder. DEC_TIP also passes the sale type, and both
     * link types and any unknown type share the payment-link header.
     */
    open fun createHeaderSection(): DecPurchaseEvent = when (paymentType) {
        "STORE" -> topSectionCreator.buildStoreItem()
        "FULL_STORE" -> topSectionCreator.buildFullStoreItem()
        "VENDING_MACHINES" -> topSectionCreator.buildQrItem()
        "GAS_FLOW" -> topSectionCreator.buildGasItem()
        "BOXES" -> topSectionCreator.buildBoxesItem()
        "PAD" -> topSectionCreator.buildPurchaseItem()
        "DEC_TIP" -> topSectionCreator.buildSaleTypeItem(detailDM.saleType)
        "DEC_PAYMENT_LINK", "PAYMENT_LINK" -> topSectionCreator.buildPaymentLinkItem()
        else -> topSectionCreator.buildPaymentLinkItem()
    }

    /**
     * Keeps the text before the first hyphen, then truncates it to 22 characters through
     * TextFormatter. For example, "Premium - extra" is cut to "Premium " before truncation. A
     * description with no hyphen comes back whole from split. The catch path truncates the full
     * description instead.
     */
    private fun shortenDescription(description: String): String {
        var title: String
        try {
            title = description.split("-")[0]
            title = TextFormatter.truncate(title, 22)
        } catch (e: Exception) {
            title = TextFormatter.truncate(description, 22)
        }
        return title
    }

    /**
     * Negative points map to red, positive to green, and zero to grey.
     */
    private fun getAmountColor(points: Int): Int = when {
        points < 0 -> R.color.srvclb_movement_red
        points > 0 -> R.color.srvclb_movement_green
        else -> R.color.srvclb_movement_grey
    }

    /**
     * Builds one row per reward, plus a total-kms row when kms is positive. It returns null
     * instead of an empty list so createMovementSections can leave the section out.
     */
    open fun createRewardsSection(): DecMovementList? {
        val mDetail = detailDM
        val pointsList = arrayListOf<PointsMoveVM>()

        if (mDetail.rewards.isNotEmpty()) {
            mDetail.rewards.forEach {
                val title: String = shortenDescription(it.description)
                val description: String = getString(R.string.u_srvclb_mov_item, it.points)
                val amountColor: Int = getAmountColor(it.points)
                pointsList += PointsMoveVM(title, description, amountColor)
            }
        }

        // Added after the reward rows, so the kms total is the last row whenever it appears.
        if (getPeldavelKms() > 0) {
            pointsList += PointsMoveVM(
                getString(R.string.lbl_add),
                getString(R.string.u_detail_movs_total, getPeldavelKms()),
                R.color.srvclb_movement_green
            )
        }

        return if (pointsList.isNotEmpty()) {
            DecMovementList(pointsList)
        } else {
            null
        }
    }

    /**
     * Linear search by code that returns the first matching name. It returns an empty string when
     * the code is null, the list is null or empty, or nothing matches.
     */
    private fun findCardBrandName(code: String?, cardBrands: List<CardBrandDM>?): String {
        if (code != null && !cardBrands.isNullOrEmpty()) {
            for (cardBrand in cardBrands) {
                if (code == cardBrand.code) {
                    return cardBrand.name
                }
            }
        }
        return ""
    }

    /**
     * Describes a mixed payment using the first sub-payment whose brand is YPF_ACCOUNT_MONEY and
     * the first whose brand is anything else. When both exist and the card brand is in the list,
     * the text names the channel, the simplified brand and the last four digits, joined to the
     * account-money label by a literal " y ". An unknown brand gives only the last four digits. If
     * either sub-payment is missing, only the generic mixed label is returned.
     */
    private fun buildSollaRenText(detail: VelneLorDM, cardBrands: List<CardBrandDM>): String {
        val subPayments = detail.subPayments
        val ypfPayment = subPayments.find { it.brandCode == "YPF_ACCOUNT_MONEY" }
        val creditCardPayment = subPayments.find { it.brandCode != "YPF_ACCOUNT_MONEY" }

        return if (ypfPayment != null && creditCardPayment != null) {
            val card = cardBrands.find { it.code == creditCardPayment.brandCode }
            if (card != null) {
                "${getString(R.string.lbl_paid_with)} ${getString(R.string.lbl_pay_with_ypf_dec_mixed)} y ${
                    getString(
                        R.string.lbl_payment_mixed_detail_info_brand,
                        detail.gateWayChannel?.name, card.simplifiedName, creditCardPayment.card.lastFourDigits
                    )
                }"
            } else {
                "${getString(R.string.lbl_paid_with)} ${getString(R.string.lbl_pay_with_ypf_dec_mixed)} ${
                    getString(
                        R.string.lbl_mixed_payment_card_concat,
                        creditCardPayment.card.lastFourDigits
                    )
                }"
            }
        } else {
            "${getString(R.string.lbl_paid_with)} ${getString(R.string.lbl_pay_with_ypf_dec_mixed)}"
        }
    }

    /**
     * Link and vending payments are identified by paymentId; every other type, including unknown
     * ones, uses paymentIntentionID.
     */
    private fun getPaymentOperationId(): Long {
        val useIntention = when (paymentType) {
            "DEC_PAYMENT_LINK", "VENDING_MACHINES", "PAYMENT_LINK" -> false
            else -> true
        }
        return if (useIntention) {
            detailDM.paymentIntentionID
        } else {
            detailDM.paymentId
        }
    }

    /**
     * For example, a PAYMENT_LINK with id 123 shows as "L123", and a STORE payment with intention
     * 123 shows as "123".
     */
    private fun getOperationPrefix(): String = when (paymentType) {
        "PAYMENT_LINK" -> "L"
        "VENDING_MACHINES" -> "V"
        else -> ""
    }

    private fun buildOperationNumber(operationId: Long): String {
        return getString(
            R.string.lbl_detail_operation_number,
            "${getOperationPrefix()}$operationId"
        )
    }

    /**
     * A null tip counts as not processed.
     */
    private fun hasProcessedTip(): Boolean = detailDM.tip?.isTipProcessed ?: false

    private fun isYpfAccountMoney(): Boolean = detailDM.gatewayChannel == "YPF_ACCOUNT_MONEY"

    /**
     * Uses the non-short-circuit "or", so every operand is evaluated. True for YPF account-money
     * or MIXED channels, for a processed tip, and for the DEC_TIP, DEC_PAYMENT_LINK and
     * VENDING_MACHINES payment types.
     */
    private fun shouldShowCreationDate(): Boolean = isYpfAccountMoney() or hasProcessedTip() or
            (paymentType == "DEC_TIP") or
            (detailDM.gatewayChannel == "MIXED") or
            (paymentType == "DEC_PAYMENT_LINK") or
            (paymentType == "VENDING_MACHINES")

    /**
     * Adds " - " and DateUtils.formatTimeHs of the creation date when shouldShowCreationDate
     * holds; otherwise the value is returned unchanged.
     */
    private fun appendCreationDate(value: String): String {
        val dateSuffix = if (shouldShowCreationDate()) formatDateSuffix(detailDM.creationDate) else ""
        return "$value$dateSuffix"
    }

    /**
     * The string gatewayChannel picks the branch, while the gateWayChannel object supplies the
     * code and name. FULL_POINTS yields null and ACCOUNT_MONEY an empty string, and both go
     * straight into DecOperationResult. In the else branch, a processed tip reuses the
     * mixed-payment text.
     */
    private fun buildPaymentMethodText(): String? {
        return when (detailDM.gatewayChannel) {
            "YPF_ACCOUNT_MONEY" -> "${getString(R.string.lbl_paid_with)} ${getString(R.string.lbl_pay_with_ypf_dec_sdp)}"
            "PAY_TO_SELLER" -> "${getString(R.string.lbl_paid_with)} ${getString(R.string.lbl_pay_to_seller)}"
            "ACCOUNT_MONEY" -> ""
            "FULL_POINTS" -> null
            "MIXED" -> {
                val cardBrands = detailDM.cards
                if (cardBrands != null) {
                    buildSollaRenText(detailDM, cardBrands)
                } else {
                    getString(R.string.lbl_mix_payment)
                }
            }
            else -> {
                if (detailDM.tip?.isTipProcessed == true) {
                    val cardBrands = detailDM.cards
                    if (cardBrands != null) {
                        buildSollaRenText(detailDM, cardBrands)
                    } else {
                        getString(R.string.lbl_mix_payment)
                    }
                } else if (detailDM.gateWayChannel?.code == "") {
                    getString(
                        R.string.lbl_payment_detail_info_brand,
                        getString(R.string.lbl_credit_card),
                        findCardBrandName(detailDM.brandCode, detailDM.cards),
                        detailDM.last4Digits
                    )
                } else if (!detailDM.cards.isNullOrEmpty()) {
                    getString(
                        R.string.lbl_payment_detail_info_brand,
                        detailDM.gateWayChannel?.name,
                        findCardBrandName(detailDM.brandCode, detailDM.cards),
                        detailDM.last4Digits
                    )
                } else {
                    getString(
                        R.string.lbl_payment_detail_info,
                        detailDM.gateWayChannel?.name,
                        detailDM.last4Digits
                    )
                }
            }
        }
    }

    /**
     * Refund title: the money-return sentence, then a points-return clause only when kms is
     * positive, then a closing period.
     */
    private fun buildCancelledMoneyText(): String {
        val builder = StringBuilder()
        builder.append(getString(R.string.txt_order_cancelled_money_return))
        if (getPeldavelKms() > 0) {
            builder.append(" ${getString(R.string.txt_order_cancelled_mp_pts_return)}")
        }
        return builder.append(".").toString()
    }

    /**
     * Checks run in order, so the FARINA provider takes priority over any channel. ACCOUNT_MONEY
     * needs an email on file, or it falls through to the card-based text.
     */
    private fun getRefundDisclaimer(): String = when {
        detailDM.commerceDM?.provider == farinaProvider -> getString(R.string.txt_msg_detail_refund)
        detailDM.gatewayChannel == "ACCOUNT_MONEY" &&
                detailDM.accountMoneyEmail != null -> getString(R.string.txt_mercadpago_refund)
        detailDM.gatewayChannel == "YPF_ACCOUNT_MONEY" -> getString(R.string.txt_dec_canceled_disclaimer_at_detail)
        else -> {
            // The card type is read, but only the gateway channel code decides the text.
            detailDM.cardType
            // Only credit_card gets the credit text; any other code, or a null channel, gets the
            // debit text.
            when (detailDM.gateWayChannel?.code) {
                "credit_card" -> getString(R.string.txt_credit_refund)
                else -> getString(R.string.txt_debit_refund)
            }
        }
    }

    private fun getPeldavelKms(): Int = peldavelKmsLazy.value

    /**
     * Transfer path: an optional status banner first, then the summary, then the account detail.
     */
    open fun createTransferSections(detailDM: DecMovementDM): List<Any> {
        val sections = mutableListOf<Any>()
        createTransferStatusBanner(detailDM.transactionType, detailDM.status)?.let {
            sections += it
        }
        sections += createTransferInfoSection(detailDM)
        sections += createTransferDetailSection(detailDM)
        return sections
    }

    /**
     * Rejected hold cash-outs and errored transfers get the same dismissable rejected banner.
     * Pending hold cash-outs get a pending banner built without setting dismissable. Any other
     * combination gets no banner.
     */
    private fun createTransferStatusBanner(transactionType: String?, status: String?): DecMessage? = when {
        transactionType == TransactionTypes.HOLD_CASH_OUT.transactionType && status == Status.TRANSFER_REJECTED.status ->
            DecMessage(
                title = getString(R.string.transfer_detail_rejected_title),
                description = getString(R.string.transfer_detail_rejected_description),
                dismissable = true
            )
        transactionType == TransactionTypes.HOLD_CASH_OUT.transactionType && status == Status.TRANSFER_PENDING.status ->
            DecMessage(
                title = getString(R.string.transfer_detail_pending_title),
                description = getString(R.string.transfer_detail_pending_description)
            )
        transactionType == TransactionTypes.TRANSFER.transactionType && status == Status.TRANSFER_ERROR.status ->
            DecMessage(
                title = getString(R.string.transfer_detail_rejected_title),
                description = getString(R.string.transfer_detail_rejected_description),
                dismissable = true
            )
        else -> null
    }

    private fun createTransferInfoSection(detailDM: DecMovementDM): DecMovementsLoaded {
        val amountText = FormatUtils.formatCurrency(detailDM.amount)
        // Reformats the timestamp, upper-cases it, removes every dot and appends " hs".
        val formattedDate = DateUtils.reformatDate(
            detailDM.createdAt,
            "yyyy-MM-dd'T'HH:mm:ss",
            "dd MMM yyyy - HH:mm"
        ).uppercase()
            .replace(".", "") + " hs"
        // The top margin is 24 for pending or rejected hold cash-outs and 32 otherwise.
        val isHoldCashOutPendingOrRejectedResult = isHoldCashOutPendingOrRejected(detailDM)

        return DecMovementsLoaded(
            DorsaVioSummaryVM(
                title = detailDM.getTransferStatusText(),
                amount = amountText,
                date = formattedDate,
                receiver = detailDM.transferDetail?.fullName?.titleCase() ?: "",
                marginTop = if (isHoldCashOutPendingOrRejectedResult) 24 else 32,
                isRejected = detailDM.status == Status.TRANSFER_REJECTED.status || detailDM.status == Status.TRANSFER_ERROR.status
            )
        )
    }

    private fun createTransferDetailSection(detailDM: DecMovementDM): DecBalanceLoaded =
        DecBalanceLoaded(detailDM.buildTransferAccount())

    private fun isHoldCashOutPendingOrRejected(detailDM: DecMovementDM): Boolean =
        detailDM.transactionType == TransactionTypes.HOLD_CASH_OUT.transactionType &&
                (detailDM.status == Status.TRANSFER_PENDING.status || detailDM.status == Status.TRANSFER_REJECTED.status)

    /**
     * Same conditions as the banner, so the title reads pending or rejected exactly when those
     * banners apply; any other combination reads as confirmed.
     */
    private fun DecMovementDM.getTransferStatusText(): String = when {
        transactionType == TransactionTypes.HOLD_CASH_OUT.transactionType && status == Status.TRANSFER_PENDING.status ->
            getString(R.string.transfer_status_pending)
        transactionType == TransactionTypes.HOLD_CASH_OUT.transactionType && status == Status.TRANSFER_REJECTED.status ->
            getString(R.string.transfer_status_reject)
        transactionType == TransactionTypes.TRANSFER.transactionType && status == Status.TRANSFER_ERROR.status ->
            getString(R.string.transfer_status_reject)
        else -> getString(R.string.transfer_status_confirm)
    }

    /**
     * A null transferDetail leaves every account field as an empty string, while idOperation
     * always comes from appOperationId.
     */
    private fun DecMovementDM.buildTransferAccount(): DorsaVioAccountVM {
        val detail = transferDetail
        return DorsaVioAccountVM(
            entity = detail?.accountName?.titleCase() ?: "",
            schemaCbu = detail?.accountType ?: "",
            numberCBU = detail?.accountNumber ?: "",
            cuitCuil = detail?.documentNumber ?: "",
            idOperation = appOperationId.toString(),
            idCoelsa = detail?.coelsaId ?: ""
        )
    }

    private fun formatDateSuffix(creationDate: String): String =
        " - ${DateUtils.formatTimeHs(creationDate)}"

    open fun createPaymentSummarySection(): DecOperationResult {
        return DecOperationResult(
            operationAddress = getStationAddress(),
            operationType = buildPaymentMethodText(),
            operationNumber = buildOperationNumber(getPaymentOperationId())
        )
    }

    /**
     * The commerce address takes priority over the fuel-station address. Either one is wrapped in
     * the station label, with the optional creation time. With neither present, the result is an
     * empty string.
     */
    private fun getStationAddress(): String {
        val address = when {
            detailDM.commerceDM != null ->
                getString(R.string.lbl_ypf_station, appendCreationDate(detailDM.commerceDM!!.address))
            detailDM.fuelStation != null ->
                getString(R.string.lbl_ypf_station, appendCreationDate(detailDM.fuelStation!!.address))
            else -> ""
        }
        return address
    }

    /**
     * Order is header, then rewards if any, then refund if isRefunded, then payment summary.
     */
    open fun createMovementSections(): List<Any> {
        val movementSections = mutableListOf<Any>()
        movementSections += createHeaderSection()
        createRewardsSection()?.let { movementSections += it }
        if (detailDM.isRefunded) movementSections += createRefundSection()
        movementSections += createPaymentSummarySection()
        return movementSections
    }

    open fun createRefundSection(): RefundedSection = RefundedSection(
        title = buildCancelledMoneyText(),
        message = getRefundDisclaimer()
    )

    /**
     * Always labels the payment as YPF account money, whatever the gateway channel, unlike
     * createPaymentSummarySection.
     */
    open fun createSdpPaymentSection(): DecOperationResult {
        return DecOperationResult(
            operationAddress = getStationAddress(),
            operationType = "${getString(R.string.lbl_paid_with)} ${getString(R.string.lbl_pay_with_ypf_dec_sdp)}",
            operationNumber = buildOperationNumber(getPaymentOperationId())
        )
    }

    /**
     * Tip flow: only the header and the account-money summary, with no rewards or refund sections.
     */
    open fun createTipSections(): List<Any> {
        val tipSections = mutableListOf<Any>()
        tipSections += createHeaderSection()
        tipSections += createSdpPaymentSection()
        return tipSections
    }
}
