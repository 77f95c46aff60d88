/*
 * Links a commerce id and a service id to that service's details.
 */
package com.alretia.data.model.commerces.domain

data class CommerceServiceDM(
    val commerceId: Int,
    val commerceServiceId: Int,
    val commerceService: CommerceServiceDetailDM
)
