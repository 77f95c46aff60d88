/*
 * Carries the same title and description fields as TermsConditionsDM, with no serialization
 * annotations.
 */
package com.alretia.data.model.termsconditions

data class TermsConditionsEntity(
    val title: String,
    val description: String
)
