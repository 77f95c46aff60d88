/*
 * Turns a TermsDataEntity with nullable fields into a non-null TermsDataDM, replacing each missing
 * field with an empty string.
 */
package com.alretia.data.model.termsconditions

import mapping.NestedListMapper

class TermsDataEntityDMMapper:
    NestedListMapper<TermsDataEntity, TermsDataDM>() {
    override fun map2(o1: TermsDataEntity): TermsDataDM {
        // For example, a null creationDate becomes "", while fields that are set pass through
        // unchanged.
        return TermsDataDM(
            serviceId = o1.serviceId ?: "",
            version = o1.version ?: "",
            creationDate = o1.creationDate ?: "",
            documentUrl = o1.documentUrl ?: ""
        )
    }

    override fun map1(o2: TermsDataDM): TermsDataEntity {
        TODO("Not yet implemented")
    }
}
