/*
 * Answers questions about a wallet snapshot after brand short names are applied; the wallet and
 * its payment methods are read once, at construction.
 */
package app.wallet2

import app.environment.SessionManager
import com.alretia.data.model.wallet.domain.WalletRsDM
import com.alretia.jpm.utils.WalletSnapshot

class WalletBankCardChecker(
    private val data: WalletSnapshot,
    private val session: SessionManager
) {

    private val wallet = data.applyBrandShortNames()
    private val paymentMethods = wallet.walletPaymentMethods

    fun hasPaymentMethods(): Boolean = paymentMethods.any()

    fun hasWallet(): Boolean = wallet != null

    /**
     * Calls back with the whole wallet only when its expired bank card list is non-null and
     * non-empty.
     */
    fun whenBankCardsExpired(callback: (WalletRsDM) -> Unit) {
        val paymentToCard = wallet.expiredBankCards
        paymentToCard?.let {
            if (it.isNotEmpty()) {
                callback(wallet)
            }
        }
    }
}
