/*
 * Screen state pairing an unavailable-products exception with a payment action.
 */
package paymentstate

import app.result3.UnavailableProductsException

class ErrorTypeState(val ex: UnavailableProductsException, val type: PaymentAction) : ScreenState()
