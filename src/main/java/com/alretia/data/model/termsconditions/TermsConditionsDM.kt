/*
 * Model holding a terms-and-conditions title and description, with the same two fields as
 * TermsConditionsEntity.
 */
package com.alretia.data.model.termsconditions

data class TermsConditionsDM(
    val title: String,
    val description: String
)
