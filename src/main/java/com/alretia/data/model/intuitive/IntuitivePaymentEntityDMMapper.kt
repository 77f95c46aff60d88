/*
 * Turns the parsed intuitive configuration response into its domain model.
 */
package com.alretia.data.model.intuitive

import com.alretia.data.model.intuitive.domain.IntuitiveConfigurationDM
import com.alretia.data.model.intuitive.entity.IntuitiveConfigurationRsEntity
import mapping.NestedListMapper

internal class IntuitivePaymentEntityDMMapper : NestedListMapper<IntuitiveConfigurationRsEntity, IntuitiveConfigurationDM>() {

    override fun map2(source: IntuitiveConfigurationRsEntity): IntuitiveConfigurationDM {
        // A null amount from the response becomes 0F, so both domain floats are always set; a
        // missing credit card amount yields 0F.
        return IntuitiveConfigurationDM(
            deCValidationAmount = source.deCValidationAmount ?: 0F,
            creditCardValidationAmount = source.creditCardValidationAmount ?: 0F
        )
    }

    override fun map1(source: IntuitiveConfigurationDM): Nothing {
        TODO("Not yet implemented")
    }
}
