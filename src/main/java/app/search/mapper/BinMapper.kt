/*
 * Converts a BinRS into a BinDM, passing exclusion pattern, installments pattern and pattern in
 * that order and replacing each missing one with an empty string.
 */
package app.search.mapper

import com.alretia.data.model.mercadopago.search.domain.BinDM
import com.alretia.data.model.mercadopago.search.entity.BinRS
import mapping.NestedListMapper

class BinMapper: NestedListMapper<BinRS, BinDM>() {

    override fun map1(dm: BinDM): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(o1: BinRS): BinDM {
        return BinDM(
            o1.exclusionPattern ?: "",
            o1.installmentsPattern ?: "",
            o1.pattern ?: "",
        )
    }
}
