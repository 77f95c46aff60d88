package com.alretia.data.model.prepurchase.payment;

import t8.c_2;

/**
 * Write-only: only setters, no getters.
 */
public class MakePaymentCard {

    @c_2("card_token")
    private String cardToken;

    /**
     * An int here, while PaymentMethod ids are Strings; any conversion happens outside this class.
     */
    @c_2("payment_method_id")
    private int paymentMethodId;

    /**
     * Stays 0 if setInstallments is never called.
     */
    private int installments;

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public void setPaymentMethodId(int paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setInstallments(int installments) {
        this.installments = installments;
    }
}
