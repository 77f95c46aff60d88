/*
 * Wraps a wallet bank-card payment method and its card display fields as a payment list item.
 * BasePaymentVM keeps the enabled and visible flags. Every other value is set at construction and
 * read back only through getters, because nothing in the class reassigns its var properties.
 */
package app.payment.vm

import com.alretia.data.model.wallet.domain.PmBankCardDM

class BankCardPaymentVM(
    enInit: Boolean,
    viInit: Boolean,
    private val pmBankCard: PmBankCardDM,
    private var cardNumber: String?,
    private var cardHolder: String?,
    private var cardBrand: String?,
    private var bankName: String?,
    private var cvv: String?,
    private var cardType: String?,
    private var cardAlias: String?,
    private var last4: String?,
    private var cvvLength: Int,
    private var logo: String,
    private var expiredDate: String,
    private val iconId: Int?,
) : BasePaymentVM(enInit, viInit) {


    /**
     * Returns the PmBankCardDM instance given to the constructor.
     */
    fun getPmBankCard(): PmBankCardDM = pmBankCard

    fun getCardNumber(): String? = cardNumber

    fun getCardHolder(): String? = cardHolder
    fun getCardBrand(): String? = cardBrand
    fun getBankName(): String? = bankName
    fun getCvv(): String? = cvv
    fun getCardType(): String? = cardType
    fun getCardAlias(): String? = cardAlias
    fun getLast4(): String? = last4
    fun getCvvLength(): Int = cvvLength
    fun getLogo(): String = logo
    fun getExpiredDate(): String = expiredDate

    fun getIconId(): Int? = iconId

}
