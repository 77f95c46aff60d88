// Stand-in for the Mercado Pago SDK's PaymentMethod (no registry serves the SDK).
package com.mercadopago.android.px.model;

public class PaymentMethod {

    private String name;
    private String paymentTypeId;

    public String getName() {
        return name;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }
}
