// Stand-in for the Mercado Pago SDK's Cardholder (no registry serves the SDK).
package com.mercadopago.android.px.model;

public class Cardholder {

    private final Identification identification = new Identification();
    private String name;

    public Identification getIdentification() {
        return identification;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
