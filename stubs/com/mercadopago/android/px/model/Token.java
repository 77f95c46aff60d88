// Stand-in for the Mercado Pago SDK's card Token (no registry serves the SDK).
package com.mercadopago.android.px.model;

public class Token {

    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
