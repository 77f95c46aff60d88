/*
 * Request body for saving a card's tokens to a wallet. It nests a Card and adds a validation
 * token, its own id, the payment method code and the wallet id, all under snake_case Gson keys.
 */
package com.alretia.data.model.savetokens;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused"})
public class SaveTokensRequest {
    // Constant callers can put into paymentMethodCode; the class never sets that field itself.
    public static final String CREDIT_CARD = "CREDIT_CARD";
    @SerializedName("card")
    private Card card;
    @SerializedName("card_validation_cybersource_token")
    private String cardValidationCybersourceToken;
    // id and walletId are primitive ints, so Gson always writes them, as 0 when unset. Null
    // strings and a null card are left out under Gson's default settings.
    @SerializedName("id")
    private int id;
    @SerializedName("payment_method_code")
    private String paymentMethodCode;
    @SerializedName("wallet_id")
    private int walletId;

    public SaveTokensRequest() {
        // Empty
    }

    public Card getCard() {
        return card;
    }

    public String getCardValidationCybersourceToken() {
        return cardValidationCybersourceToken;
    }

    public int getId() {
        return id;
    }

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public int getWalletId() {
        return walletId;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public void setCardValidationCybersourceToken(String cardValidationCybersourceToken) {
        this.cardValidationCybersourceToken = cardValidationCybersourceToken;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public void setWalletId(int walletId) {
        this.walletId = walletId;
    }
}
