// Stand-in for the Mercado Pago SDK's MercadoPagoServices (no registry serves the SDK). Mercado
// Pago's servers can't be had here, so createToken checks the card itself (number by Luhn, expiry,
// security code present) and answers with a token it generates, or with an ApiException whose
// cause code names the field that failed.
package com.mercadopago.android.px.services;

import android.content.Context;

import com.mercadopago.android.px.model.CardToken;
import com.mercadopago.android.px.model.Token;
import com.mercadopago.android.px.model.exceptions.ApiException;

import java.util.Collections;
import java.util.UUID;

public class MercadoPagoServices {

    private final String publicKey;

    public MercadoPagoServices(Context context, String publicKey, String privateKey) {
        this.publicKey = publicKey;
    }

    public void createToken(CardToken cardToken, Callback<Token> callback) {
        String error = null;
        if (publicKey == null || publicKey.isEmpty()) {
            error = "invalid_public_key";
        } else if (cardToken.getCardNumber() == null
                || !CardToken.checkLuhn(cardToken.getCardNumber().replace(" ", ""))) {
            error = "invalid_card_number";
        } else if (!CardToken.validateExpiryDate(cardToken.getExpirationMonth(), cardToken.getExpirationYear())) {
            error = "invalid_expiration_date";
        } else if (cardToken.getSecurityCode() == null || cardToken.getSecurityCode().isEmpty()) {
            error = "invalid_security_code";
        }
        if (error != null) {
            callback.failure(new ApiException(error, Collections.singletonList(new ApiException.Cause(error))));
        } else {
            callback.success(new Token(UUID.randomUUID().toString().replace("-", "")));
        }
    }
}
