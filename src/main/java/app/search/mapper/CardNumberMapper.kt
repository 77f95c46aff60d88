/*
 * Converts a CardNumberRS into a CardNumberDM, passing length then validation; a missing length
 * becomes 0 and a missing validation becomes an empty string.
 */
package app.search.mapper

import com.alretia.data.model.mercadopago.search.domain.CardNumberDM
import com.alretia.data.model.mercadopago.search.entity.CardNumberRS
import mapping.NestedListMapper

class CardNumberMapper : NestedListMapper<CardNumberRS, CardNumberDM>() {

    override fun map1(dm: CardNumberDM): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(o1: CardNumberRS): CardNumberDM {
        return CardNumberDM(
            o1.length ?: 0,
            o1.validation ?: "",
        )
    }
}
