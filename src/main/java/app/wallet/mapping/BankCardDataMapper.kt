/*
 * Builds a BankCardDataDM from a saved Card by copying its fields one for one and handing the
 * nested gateway and verification objects to their own mappers.
 */
package app.wallet.mapping

import com.alretia.data.model.savetokens.Card
import com.alretia.data.model.wallet.domain.BankCardDataDM
import mapping.NestedListMapper

class BankCardDataMapper :
    NestedListMapper<Card, BankCardDataDM>() {

    override fun map1(o2: BankCardDataDM): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(o1: Card): BankCardDataDM {
        with(o1) {
             // The gateway is always mapped, while verification stays null when the card has none.
             // A card without a request type gets "F", and walletPaymentMethodId is stored as
             // paymentMethodId.
             return BankCardDataDM(
                 id=id,
                 mask=mask,
                 paymentMethodId=walletPaymentMethodId,
                 issuerCode=issuerCode,
                 type=type,
                 expirationMonth=expirationMonth,
                 expirationYear=expirationYear,
                 owner=owner,
                 documentType=documentType,
                 documentNumber=documentNumber,
                 brandCode=brandCode,
                 bakCardGateway=CardGatewayMapper().map2(cardGateway),
                 bankCardVerification=cardVerification?.let{CardVerificationMapper().map2(it)},
                 requestType=requestType?:"F"
            )         }
    }
}
