/*
 * Carries a single boolean status from a vending machine deliver response.
 */
package com.alretia.data.model.vendingmachines.domain

data class VMDeliverResponseDto(
    val status: Boolean
)
