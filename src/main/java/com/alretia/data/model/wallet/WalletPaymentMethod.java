/*
 * Serializable base model for a payment method attached to a wallet, holding its id, method code
 * and wallet id under snake_case Gson keys. WalletPaymentMethodCard extends it with card data.
 */
package com.alretia.data.model.wallet;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class WalletPaymentMethod implements Serializable {
    /**
     * Method codes offered as constants; paymentMethodCode is a free string and is never checked
     * against them.
     */
    public static final String CREDIT_CARD = "CREDIT_CARD";
    public static final String ACCOUNT_MONEY = "ACCOUNT_MONEY";
    public static final String YPF_ACCOUNT_MONEY = "YPF_ACCOUNT_MONEY";
    public static final String PAY_TO_SELLER = "PAY_TO_SELLER";
    /**
     * The ints default to 0 when the JSON lacks id or wallet_id.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("payment_method_code")
    private String paymentMethodCode;
    @SerializedName("wallet_id")
    private int walletId;

    public WalletPaymentMethod() {
        // Empty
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
