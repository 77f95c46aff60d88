/*
 * Builds a WalletRsDM from a wallet response entity. MercadoPagoDec and PMPayToSeller methods are
 * dropped and the rest go through PaymentMethodMapper. Card methods are then split by expiry into
 * the expired list or counted toward haveValidCard. With no payment methods, the result has empty
 * lists, haveValidCard false and null status.
 */
package app.wallet.mapping

import com.alretia.data.model.wallet.MercadoPagoDec
import com.alretia.data.model.wallet.PMPayToSeller
import com.alretia.data.model.wallet.WalletPaymentMethod
import com.alretia.data.model.wallet.domain.PaymentMethodDM
import com.alretia.data.model.wallet.domain.PmBankCardDM
import com.alretia.data.model.wallet.domain.WalletCreditCardErrorDM
import com.alretia.data.model.wallet.domain.WalletRsDM
import com.alretia.data.model.wallet.domain.WalletStatusDM
import com.alretia.data.model.wallet.entity.GetWalletRsEntity
import java.util.Calendar

class WalletRsMapper {
    fun toDomain(o1: GetWalletRsEntity): WalletRsDM {
        return with(o1) {

            var paymentMethods: List<PaymentMethodDM> = mutableListOf()
            var expiredPaymentMethodsPmBankCardDM: MutableList<PmBankCardDM> = mutableListOf()

            var hasValidCards = false
            var status: WalletStatusDM? = null
            // Everything in this block, status included, runs only when walletPaymentMethods is
            // non-null, so a null list also leaves status null even if the entity has one.
            walletPaymentMethods?.let { pms ->
                val listEntities: List<WalletPaymentMethod> = pms.filter {
                    it !is MercadoPagoDec && it !is PMPayToSeller
                }

                paymentMethods = PaymentMethodMapper().map2(listEntities)


                for (pm: PaymentMethodDM in paymentMethods) {
                    if (pm is PmBankCardDM) {
                        val cal: Calendar = Calendar.getInstance()
                        val expCal = Calendar.getInstance()
                        // The 1-based expiration month is passed as Calendar's 0-based month,
                        // so this is the first day after the expiration month
                        expCal[pm.card.expirationYear.toInt(), pm.card.expirationMonth.toInt()] = 1
                        // Example: a card expiring in month 3 of 2024 gives expCal 1 April 2024 at
                        // the current time of day, so it stays valid through all of March and
                        // counts as expired only after that moment.
                        if (expCal.timeInMillis < cal.timeInMillis) {
                            expiredPaymentMethodsPmBankCardDM.add(pm)
                        } else {
                            // One unexpired card is enough to make haveValidCard true.
                            hasValidCards = true
                        }
                    }
                }

                // A status without a walletCreditCardErrorEntity maps to null, which drops
                // cardsLimitReached as well.
                status =o1.status?.let { statusEntity ->
                    statusEntity.walletCreditCardErrorEntity?.let {
                        WalletStatusDM(
                            cardsLimitReached = statusEntity.cardsLimitReached,
                            walletCreditCardErrorDM = WalletCreditCardErrorDM(
                                code = it.code,
                                userTitle = it.userTitle,
                                userMsg = it.userMessage
                            )

                        )
                    }
                }
            }

            WalletRsDM(
                id =id,
                universalId = universalId,
                walletPaymentMethodFav = walletPaymentMethodFav,
                walletPaymentMethods = paymentMethods,
                expiredBankCards = expiredPaymentMethodsPmBankCardDM,
                haveValidCard = hasValidCards,
                status=status
            )
        }
    }
}
