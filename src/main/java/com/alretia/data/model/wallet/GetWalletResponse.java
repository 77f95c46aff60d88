/*
 * Gson model of a wallet: its id, a universal id, a list of payment methods and the favourite
 * method. status has no SerializedName, so Gson maps it by field name. Only the method list has a
 * setter.
 */
package com.alretia.data.model.wallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetWalletResponse implements Serializable {

    @SerializedName("universal_id")
    private String universalId;

    @SerializedName("wallet_payment_methods")
    private List<WalletPaymentMethod> walletPaymentMethods = null;

    @SerializedName("wallet_payment_method_fav")
    private Integer walletPaymentMethodFav;

    @SerializedName("id")
    private int id;

    private WalletStatusEntity status = null;

    /**
     * Boxes the primitive id, so unlike getWalletPaymentMethodFav this never returns null.
     */
    public Integer getId() {
        return id;
    }

    public WalletStatusEntity getStatus() {
        return status;
    }

    public String getUniversalId() {
        return universalId;
    }

    public Integer getWalletPaymentMethodFav() {
        return walletPaymentMethodFav;
    }

    public List<WalletPaymentMethod> getWalletPaymentMethods() {
        return walletPaymentMethods;
    }

    public void setWalletPaymentMethods(List<WalletPaymentMethod> walletPaymentMethods) {
        this.walletPaymentMethods = walletPaymentMethods;
    }
}
