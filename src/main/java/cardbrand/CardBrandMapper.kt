package cardbrand

import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.cardbrands.entity.CardBrandEntity
import mapping.NestedListMapper

/**
 * Maps the card brands of the parameters service to their domain model; the audit fields
 * (created, updated) are dropped, every other field is copied as received.
 */
class CardBrandMapper : NestedListMapper<CardBrandEntity, CardBrandDM>() {

    override fun map1(o2: CardBrandDM): Nothing = TODO("Not yet implemented")

    override fun map2(o1: CardBrandEntity): CardBrandDM = with(o1) {
        CardBrandDM(
            id = id,
            name = name,
            code = code,
            codMercadoPago = codMercadoPago,
            codFirstData = codFirstData,
            codDecidir = codDecidir,
            enabled = enabled,
            image = image,
            startColor = startColor,
            endColor = endColor,
            cvvCardLocation = cvvCardLocation,
            cvvLength = cvvLength,
            gateways = gateways,
            shortName = shortName,
            cardType = cardType,
            simplifiedName = simplifiedName
        )
    }
}
