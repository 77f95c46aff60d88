/*
 * Converts a SecurityCodeRS into a SecurityCodeDM, passing card location, length and mode in that
 * order; missing text becomes an empty string and a missing length becomes 0.
 */
package app.search.mapper

import com.alretia.data.model.mercadopago.search.domain.SecurityCodeDM
import com.alretia.data.model.mercadopago.search.entity.SecurityCodeRS
import mapping.NestedListMapper

class SecurityCodeMapper: NestedListMapper<SecurityCodeRS, SecurityCodeDM>() {
    override fun map1(dm: SecurityCodeDM): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(o1: SecurityCodeRS): SecurityCodeDM {
        return SecurityCodeDM(
            o1.cardLocation ?: "",
            o1.length ?: 0,
            o1.mode ?: "",
        )
    }
}
