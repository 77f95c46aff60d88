/*
 * Converts a terms-and-conditions entity into its DM form by copying the title and description
 * across.
 */
package com.alretia.data.model.termsconditions

import mapping.NestedListMapper

class TermsConditionsEntityDmMapper :
    NestedListMapper<TermsConditionsEntity, TermsConditionsDM>() {
    /**
     * Only title and description are read, and no default values are applied here.
     */
    override fun map2(o1: TermsConditionsEntity): TermsConditionsDM {
        return TermsConditionsDM(
            title = o1.title,
            description = o1.description
        )
    }

    override fun map1(o2: TermsConditionsDM): Nothing {
        TODO("Not yet implemented")
    }
}
