/*
 * Account-money payment method holding an email, an access token, a user id and a token-active
 * flag. The user id is final and has no setter, while the other three can be changed. tokenActive
 * has no SerializedName, so Gson maps it under its own field name.
 */
package com.alretia.data.model.wallet;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WalletPaymentMethodAccountMoney extends WalletPaymentMethod {

    @SerializedName("account_money_access_token")
    private String accountMoneyAccessTk;

    @SerializedName("account_money_user_id")
    private final long accountMoneyUserId;

    @SerializedName("account_money_email")
    private String accountMoneyEmail;

    private boolean tokenActive;

    public WalletPaymentMethodAccountMoney(String accountMoneyEmail, String accountMoneyAccessTk, long accountMoneyUserId, boolean tokenActive) {
        super();
        this.accountMoneyEmail = accountMoneyEmail;
        this.accountMoneyAccessTk = accountMoneyAccessTk;
        this.accountMoneyUserId = accountMoneyUserId;
        this.tokenActive = tokenActive;
    }

    // Bits in the mask select the default value for the matching parameter
    public WalletPaymentMethodAccountMoney(String accountMoneyEmail, String accountMoneyAccessTk, long accountMoneyUserId, boolean tokenActive, int default_1OfParams, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is never checked, so the email is always passed through. For example, mask 6 nulls
        // the access token and sets the user id to 0, and mask 8 forces tokenActive to false.
        this(accountMoneyEmail, (default_1OfParams & 2) != 0? null: accountMoneyAccessTk, (default_1OfParams & 4) != 0? 0L: accountMoneyUserId, (default_1OfParams & 8) != 0? false: tokenActive);
    }

    public final String getAccountMoneyAccessTk() {
        return accountMoneyAccessTk;
    }

    public final String getAccountMoneyEmail() {
        return accountMoneyEmail;
    }

    public final long getAccountMoneyUserId() {
        return accountMoneyUserId;
    }

    public final boolean getTokenActive() {
        return tokenActive;
    }

    public final void setAccountMoneyAccessTk(String accountMoneyAccessTk) {
        this.accountMoneyAccessTk = accountMoneyAccessTk;
    }

    public final void setAccountMoneyEmail(String accountMoneyEmail) {
        this.accountMoneyEmail = accountMoneyEmail;
    }

    public final void setTokenActive(boolean tokenActive) {
        this.tokenActive = tokenActive;
    }
}
