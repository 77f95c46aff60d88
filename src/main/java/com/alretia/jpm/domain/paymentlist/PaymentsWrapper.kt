/*
 * Holds one payments response and the payment-link list that loadPaymentList zips together.
 */
package com.alretia.jpm.domain.paymentlist

import com.alretia.data.model.payment.payments.GetPaymentsRs

data class PaymentsWrapper(val paymentsRs: GetPaymentsRs,val paymentsLinks:List<*>)
