package com.alretia.data.model.wallet;

/**
 * Subtype of WalletPaymentMethod that adds no fields or behaviour of its own.
 */
public final class WalletPaymentMethodPayToSeller extends WalletPaymentMethod {
}
