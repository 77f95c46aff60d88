/*
 * Converts a product response entity into the product domain model, substituting a default for
 * each null field.
 */
package com.alretia.data.model.fentevo

import com.alretia.data.model.fentevo.domain.VMProductDM
import com.alretia.data.model.fentevo.entity.VMProductRsEntity
import mapping.NestedListMapper

class VMProductEntityDMMapper(): NestedListMapper<VMProductRsEntity, VMProductDM>() {
    /**
     * A null unit price defaults to 1, other null numbers become 0, and null strings become empty.
     */
    override fun map2(o1: VMProductRsEntity): VMProductDM =
        VMProductDM(o1.id,
            o1.description ?: "",
            o1.quantity ?: 0f,
            o1.type ?: "",
            o1.code ?: "",
            o1.unitPrice ?: 1f,
            o1.title ?: "",
            o1.amount ?: 0f,
            o1.subCategory ?: "")


    override fun map1(o2: VMProductDM): Nothing {
        TODO("Not yet implemented")
    }
}
