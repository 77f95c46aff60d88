/*
 * Adds another WalletPaymentMethod subtype, with an empty body and nothing overridden.
 */
package com.alretia.data.model.wallet

class PMPayToSeller : WalletPaymentMethod()
