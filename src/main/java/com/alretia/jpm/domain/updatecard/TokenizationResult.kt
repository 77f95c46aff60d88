package com.alretia.jpm.domain.updatecard

/**
 * The card gateway's answer to an update's tokenization, as FirstDataHashService hands it over:
 * "token:operationId" when the gateway approved the card, empty when it declined it or was not asked.
 */
class TokenizationResult(approval: String) {
    val token: String = approval.substringBefore(':')
    val operationId: String? = approval.substringAfter(':', "").ifEmpty { null }
    val isSuccess: Boolean get() = token.isNotEmpty()
}
