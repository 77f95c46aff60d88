/*
 * Converts an IssuerRS into an IssuerDm: a missing id becomes 0, a missing name becomes an empty
 * string and a missing default flag becomes false.
 */
package app.search.mapper

import com.alretia.data.model.mercadopago.search.domain.IssuerDm
import com.alretia.data.model.mercadopago.search.entity.IssuerRS
import mapping.NestedListMapper

class IssuerMapper: NestedListMapper<IssuerRS, IssuerDm>() {

    override fun map1(dm: IssuerDm): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(o1: IssuerRS): IssuerDm {
        return IssuerDm(
            o1.id ?: 0,
            o1.name ?: "",
            o1.default ?: false,
        )
    }
}
