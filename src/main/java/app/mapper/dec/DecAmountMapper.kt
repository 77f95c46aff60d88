/*
 * Builds the domain amount from a response entity and puts a default in place of each absent
 * field.
 */
package app.mapper.dec

import com.alretia.data.model.dec.domain.DecAmountDM
import com.alretia.data.model.dec.entity.DecAmountEntity
import mapping.NestedListMapper

class DecAmountMapper: NestedListMapper<DecAmountEntity, DecAmountDM>() {

    override fun map1(dm: DecAmountDM): Nothing {
        TODO("Not yet implemented")
    }

    /**
     * Missing text becomes an empty string and missing amounts become 0.0. transferAllowed
     * defaults to false and transferState to the literal EMPTY, and updatedAt is read from the
     * entity's updatedAat field.
     */
    override fun map2(entity: DecAmountEntity): DecAmountDM {
        return DecAmountDM(
            id = entity.id ?: "",
            currency = entity.currency ?:"",
            availableAmount = entity.availableAmount ?:0.0,
            freezeAmount = entity.freezeAmount ?: 0.0,
            createdAt =  entity.createdAt ?: "",
            updatedAt = entity.updatedAat ?: "",
            transferAllowed = entity.transferAllowed ?: false,
            transferState = entity.transferState ?: "EMPTY")
    }
}
