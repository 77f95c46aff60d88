/*
 * Bundles card brands, card issuers, the wallet response, the order total and an optional Dec
 * balance into one immutable value.
 */
package app.checkout.data

import app.model5.OrderTotal
import com.alretia.data.model.cardbrands.domain.CardBrandDM as BrandDM
import com.alretia.data.model.dec.domain.DecBalanceRsDM
import com.alretia.data.model.wallet.domain.WalletRsDM

data class PaymentsData(
    val cardBrandList: List<BrandDM>,
    val cardIssuersList: List<Any?>,
    val walletResponse: WalletRsDM,
    val paymentCarouselInfo: OrderTotal,
    val decBalance: DecBalanceRsDM?
)
