// Stand-in for the Mercado Pago SDK's Identification (no registry serves the SDK).
package com.mercadopago.android.px.model;

public class Identification {

    private String type;
    private String number;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
