/*
 * Holds a card token and an access token, set only through the constructor and exposed by no
 * getters.
 */
package com.alretia.data.model.payment.method;

public class MpCardData {

    private String cardToken;
    private String accessToken;

    public MpCardData(String cardToken, String accessToken) {
        this.cardToken = cardToken;
        this.accessToken = accessToken;
    }
}
