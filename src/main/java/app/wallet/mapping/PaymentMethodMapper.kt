/*
 * Turns a wallet payment method entity into the matching domain type. Card methods become
 * PmBankCardDM, with their card and installments mapped by BankCardDataMapper and
 * InstallmentMapper; every other subtype becomes PmYpfDecDM carrying only id, wallet id and code.
 */
package app.wallet.mapping

import com.alretia.data.model.wallet.WalletPaymentMethod
import com.alretia.data.model.wallet.WalletPaymentMethodCard
import com.alretia.data.model.wallet.domain.PaymentMethodDM
import com.alretia.data.model.wallet.domain.PmBankCardDM
import com.alretia.data.model.wallet.domain.PmYpfDecDM
import mapping.NestedListMapper

class PaymentMethodMapper :
    NestedListMapper<WalletPaymentMethod, PaymentMethodDM>() {
    override fun map1(o2: PaymentMethodDM): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(pm: WalletPaymentMethod): PaymentMethodDM {
        // The when checks only for WalletPaymentMethodCard, so any other WalletPaymentMethod
        // subtype, including one added later, falls into else and becomes PmYpfDecDM, keeping none
        // of its own fields.
        return when (pm) {
            is WalletPaymentMethodCard -> {
                with(pm) {
                    PmBankCardDM(
                        id = id,
                        walletId = walletId,
                        paymentMethodCode = paymentMethodCode,
                        card = BankCardDataMapper().map2(card),
                        installments =InstallmentMapper().map2(installments)
                    )
                }
            }

            else -> {
                with(pm) {
                    PmYpfDecDM(
                        id = id,
                        walletId = walletId,
                        paymentMethodCode = paymentMethodCode
                    )
                }
            }
        }
    }

}
