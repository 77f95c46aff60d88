/*
 * Converts a CommerceEntity into a CommerceDM through the map2 hook of NestedListMapper, turning
 * every nullable text field into a non-null string.
 */
package com.alretia.data.model.orders.detail.mappers

import com.alretia.data.model.orders.detail.domian.CommerceDM
import com.alretia.data.model.orders.detail.entity.CommerceEntity
import mapping.NestedListMapper

class CommerceEntityDMMapper : NestedListMapper<CommerceEntity, CommerceDM>() {
    override fun map2(o1: CommerceEntity): CommerceDM {
        with(o1) {
            // Each null text field becomes an empty string. The provider is also upper-cased, so
            // "abc" becomes "ABC" and a null provider becomes "".
            return CommerceDM(
                    id = id,
                    businnesUnitId = businnesUnitId,
                    code = code.orEmpty(),
                    name = name.orEmpty(),
                    address = address.orEmpty(),
                    provinceName = provinceName.orEmpty(),
                    provider = provider.orEmpty().uppercase()
            )
        }
    }

    override fun map1(o2: CommerceDM): Nothing {
        TODO("Not yet implemented")
    }

}
