/*
 * Keeps a mutable wallet view state built from WalletSnapshot data and exposes it as a
 * ProfileWalletPayload. update resets the card list and the DEC flag. applyWalletInfo then
 * refreshes the DecManager, turns each bank card into a CardItem and records whether a YPF DEC
 * method is present. buildState reads that state together with the DecManager, so it reflects the
 * last update call. Calling it before any update gives an empty card list and inactive DEC.
 */
package app.presentation.mapper

import app.cards3.CardItem
import app.cards3.CardItemBase
import com.alretia.data.model.bankentity.domain.DataBankDM
import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.wallet.domain.PaymentMethodDM
import com.alretia.data.model.wallet.domain.PmBankCardDM
import com.alretia.data.model.wallet.domain.PmYpfDecDM
import com.alretia.jpm.utils.WalletSnapshot
import dec.DecManager
import wallet2.ProfileWalletPayload

/**
 * Maps wallet payment methods to card UI items.
 *
 * Logic:
 * - For each bank card, extract last 4 digits from the mask.
 * - Resolve colors from the issuer first and fall back to the brand; the brand image replaces the issuer one.
 * - The favourite card is put first.
 * - Flags the YPF DEC payment method if enabled.
 */

class WalletCardsMapper {

    /**
     * Derived at the end of each update, and it also gates whether the DecManager error is
     * reported.
     */
    private var ypfDecActive: Boolean = false
    private var hasYpfDec: Boolean = false
    /**
     * Cleared and refilled on every update, and addBankCard decides the order of its items.
     */
    private val cards = mutableListOf<CardItemBase>()
    private val decEnabled: Boolean
    private val decManager: DecManager

    constructor(decEnabled: Boolean, decManager: DecManager) {
        this.decEnabled = decEnabled
        this.decManager = decManager
    }

    fun buildState(): ProfileWalletPayload {
        // The error flag is true only when DEC is active, so DecManager errors are not reported
        // otherwise.
        return ProfileWalletPayload(
            decManager.getBalanceText(),
            ypfDecActive,
            decManager.hasError() && ypfDecActive,
            decManager.getVisibilityIcon(),
            cards
        )
    }

    fun update(info: WalletSnapshot) {
        cards.clear()
        hasYpfDec = false
        applyWalletInfo(info)
    }

    private fun applyWalletInfo(info: WalletSnapshot) {
        val cardBrands = mutableListOf<CardBrandDM>()
        val payments = mutableListOf<PaymentMethodDM>()
        cardBrands.addAll(info.cardBrandList)
        payments.addAll(info.walletDM.walletPaymentMethods)
        val listOfIssuerCodes = info.cardIssuersList.filterIsInstance<DataBankDM>()
        val decBalance = info.decBalance
        // The DecManager is updated before the loop, so buildState later reads balance, error and
        // icon from this snapshot.
        decManager.updateFromResponse(decBalance)
        for (paymentMethod in payments) {
            // A method is the favourite only when its id equals walletPaymentMethodFav. Payment
            // methods of other types match no branch of the when and are skipped.
            val isFav = info.walletDM.walletPaymentMethodFav == paymentMethod.id

            when (paymentMethod) {
                is PmBankCardDM -> {
                    addBankCard(paymentMethod, cardBrands, listOfIssuerCodes, isFav, cards)
                }

                is PmYpfDecDM -> {
                    if (decEnabled) {
                        hasYpfDec = true
                    }
                }
            }
        }

        ypfDecActive = hasYpfDec && decEnabled
    }

    private fun addBankCard(
        paymentMethod: PmBankCardDM,
        cardBrands: List<CardBrandDM>,
        listOfIssuerCodes: List<DataBankDM>,
        isFav: Boolean,
        cards: MutableList<CardItemBase>
    ): Boolean {
        val maskUntrim = paymentMethod.card.mask
        // Keeps the last four characters of the mask, so "**** 1234" gives "1234". A mask shorter
        // than four characters makes substring throw.
        val maskTrim = maskUntrim.substring(maskUntrim.length - 4)
        var fav = isFav
        val type = paymentMethod.card.type
        var start: CharSequence = ""
        var end: CharSequence = ""
        var image = ""

        for (issuer in listOfIssuerCodes) {
            if (paymentMethod.card.issuerCode == issuer.code) {
                val issuerStart = issuer.startColor
                val issuerEnd = issuer.endColor
                // Issuer colours are taken only as a pair, with both non-null and non-empty. If
                // several issuers match, the last qualifying one wins.
                if (issuerStart != null && issuerEnd != null && issuerStart.isNotEmpty() && issuerEnd.isNotEmpty()) {
                    start = issuerStart
                    end = issuerEnd
                }

                val issuerImage = issuer.image
                if (issuerImage != null && issuerImage.isNotEmpty()) {
                    image = issuerImage
                }
            }
        }

        for (brand in cardBrands) {
            if (paymentMethod.card.brandCode == brand.code) {
                // Brand colours fill only what the issuer left empty. For example, an issuer with
                // start "#111" but an empty end contributes neither colour, so both come from the
                // brand. A matching brand's image always replaces the issuer image.
                start = start.ifEmpty { brand.startColor ?: "" }
                end = end.ifEmpty { brand.endColor ?: "" }
                image = brand.image
            }
        }
        val card = CardItem(
            type,
            maskTrim,
            start.toString(),
            end.toString(),
            image,
            fav
        )
        // An empty list counts as having no enabled last item.
        val lastItemEnabled: Boolean = if (cards.isEmpty()) {
            false
        } else {
            cards.last().isEnabled()
        }

        // A favourite goes to the front. So does any card when the list is empty or its last item
        // is not enabled; otherwise the card is appended. For example, non-favourite A into an
        // empty list gives [A], B after an enabled A gives [A, B], and favourite C then gives [C,
        // A, B].
        if (fav || !lastItemEnabled) {
            cards.add(0, card)
        } else if (lastItemEnabled) {
            cards.add(card)
        }
        // True when the list holds exactly four cards after this insertion.
        return cards.size == 4
    }

}
