/*
 * Copies each field of a CardGateway into a BakCardGatewayDM with no defaults or checks;
 * BankCardDataMapper calls map2 here for the gateway of every card it maps.
 */
package app.wallet.mapping

import com.alretia.data.model.savetokens.CardGateway
import com.alretia.data.model.wallet.domain.BakCardGatewayDM
import mapping.NestedListMapper

class CardGatewayMapper:
    NestedListMapper<CardGateway, BakCardGatewayDM>() {

    override fun map1(o2: BakCardGatewayDM): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(o1: CardGateway): BakCardGatewayDM {
        return BakCardGatewayDM(
            id=o1.id,
            cardId=o1.cardId,
            gatewayCode=o1.gatewayCode,
            token=o1.token,
            providerPaymentMethodId=o1.providerPaymentMethodId,
            operationId=o1.operationId,
            providerIssuerId=o1.providerIssuerId
        )
    }
}
