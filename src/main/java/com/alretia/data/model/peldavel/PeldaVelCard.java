/*
 * Gson model of a card, with each field bound to a capitalised JSON key; a missing CardNumber
 * stays 0 and a missing IsVirtualCard stays false.
 */
package com.alretia.data.model.peldavel;

import com.google.gson.annotations.SerializedName;

public class PeldaVelCard {

    @SerializedName("CardHolderName")
    private String cardHolderName;

    @SerializedName("CardNumber")
    private long cardNumber;

    @SerializedName("CardType")
    private String cardType;

    @SerializedName("IsVirtualCard")
    private boolean isVirtualCard = false;

    public String getCardHolderName() {
        return cardHolderName;
    }

    public long getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public boolean isVirtualCard() {
        return isVirtualCard;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setCardNumber(long cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setVirtualCard(boolean virtualCard) {
        isVirtualCard = virtualCard;
    }
}
