/*
 * Describes a commerce and its services; CommercesDM() gives zero ids, empty strings, no services.
 */
package com.alretia.data.model.commerces.domain

data class CommercesDM(
    val id: Int = 0,
    val businessUnitId: Int = 0,
    val code: String = "",
    val name: String = "",
    val commerceServices: List<CommerceServiceDM> = emptyList<CommerceServiceDM>()
)
