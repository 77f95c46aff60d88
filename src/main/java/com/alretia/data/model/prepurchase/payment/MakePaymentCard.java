/*
 * Card payment body that can only be written to: setters fill the token, a numeric payment method
 * id and the installment count, which Gson sends as card_token, payment_method_id and
 * installments.
 */
package com.alretia.data.model.prepurchase.payment;

import com.google.gson.annotations.SerializedName;

public class MakePaymentCard {

    @SerializedName("card_token")
    private String cardToken;

    @SerializedName("payment_method_id")
    private int paymentMethodId;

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
