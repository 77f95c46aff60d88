/*
 * Converts an AcceptedTermsRsEntity into an AcceptedTermsDM by copying each of its six fields
 * unchanged, with no conversion of any value.
 */
package com.alretia.data.model.termsconditions

import mapping.NestedListMapper

class AcceptedTermsEntityDMMapper : NestedListMapper<AcceptedTermsRsEntity, AcceptedTermsDM>() {

    override fun map1(o2: AcceptedTermsDM?): Nothing {
        TODO("Not yet implemented")
    }

    /**
     * The two classes declare their fields in different orders, so named arguments keep each value
     * in its matching property.
     */
    override fun map2(o1: AcceptedTermsRsEntity): AcceptedTermsDM {
        return AcceptedTermsDM(
            id = o1.id,
            serviceId = o1.serviceId,
            version = o1.version,
            universalId = o1.universalId,
            clientDocument = o1.clientDocument,
            createdDate = o1.createdDate
        )
    }
}
