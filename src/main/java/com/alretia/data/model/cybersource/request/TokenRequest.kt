/*
 * Bundles a key identifier with the card fields held in CardInfoCS.
 */
package com.alretia.data.model.cybersource.request

data class TokenRequest(
    val keyId: String,
    val cardInfo: CardInfoCS
)
