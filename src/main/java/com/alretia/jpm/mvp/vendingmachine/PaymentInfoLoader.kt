/*
 * Reads the PaymentInfo parcelable stored under "PAYMENT_INFO" in the given arguments, and serves
 * as a lazy initializer.
 */
package com.alretia.jpm.mvp.vendingmachine

import app.arguments.Arguments
import app.dialog.PaymentInfo

class PaymentInfoLoader(private val arguments: Arguments?) : () -> PaymentInfo {

    override fun invoke(): PaymentInfo {
        return arguments?.getParcelable("PAYMENT_INFO") as PaymentInfo
    }
}
