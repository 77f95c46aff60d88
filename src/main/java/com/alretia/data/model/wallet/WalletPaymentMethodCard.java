/*
 * Wallet payment method that also holds a Card and a list of InstallmentDM entries. It inherits
 * the id, method code and wallet id from WalletPaymentMethod.
 */
package com.alretia.data.model.wallet;

import com.alretia.data.model.savetokens.Card;
import com.alretia.data.model.wallet.domain.InstallmentDM;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class WalletPaymentMethodCard extends WalletPaymentMethod {

    @SerializedName("card")
    public Card card;
    /**
     * Has no SerializedName, so Gson uses the key installments. Like card, it is public, so code
     * can read or replace it without the accessors.
     */
    public ArrayList<InstallmentDM> installments;

    public WalletPaymentMethodCard() {
        // Empty
    }

    public Card getCard() {
        return card;
    }

    public ArrayList<InstallmentDM> getInstallments() {
        return installments;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public void setInstallments(ArrayList<InstallmentDM> installments) {
        this.installments = installments;
    }
}
