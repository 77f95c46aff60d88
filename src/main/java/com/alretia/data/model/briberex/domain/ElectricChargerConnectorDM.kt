/*
 * Name and image URL of a connector type, nested inside ECConnectorStateDM.
 */
package com.alretia.data.model.briberex.domain

data class ElectricChargerConnectorDM(
    val name: String,
    val imageUrl: String
)
