package com.alretia.data.model.dec.domain

/**
 * Data class that represents the alias and the  destination cvu used on validation request.
 * used to validate the recipient of the transaction account.
 *
 * @property routingAlias destination alias.
 * @property routingCvu destination cvu.
 */
data class DecAliasCvuMinDM (val routingAlias: String, val routingCvu: String)
