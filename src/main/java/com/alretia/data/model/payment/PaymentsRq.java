/*
 * Request body for submitting a payment, assembled through setters and turned into JSON by Gson
 * under each field's @SerializedName key or field name. It carries the card and its verification
 * code, device and fingerprint data, the gateway and channel, the installment plan, the payment
 * intention being settled, the payment type, the chosen reward redemptions, an optional tip and a
 * wallet payment method id.
 */
package com.alretia.data.model.payment;

import com.alretia.data.model.payment.benefits.Reward;
import com.alretia.data.model.payment.tips.TipInfoEntity;
import com.alretia.data.model.prepurchase.payment.MakePaymentCard;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import referrals.ReferralsRepository;

public class PaymentsRq {

    private MakePaymentCard card;
    @SerializedName("verification_code")
    private String cvv;
    /**
     * Gson writes the fields of this object as a nested JSON object under
     * device_info_mercado_pago.
     */
    @SerializedName("device_info_mercado_pago")
    private ReferralsRepository deviceInfo;
    @SerializedName("fingerprint_session_id")
    private String fingerPrintSessionId;
    private String gateway;
    @SerializedName("gateway_channel")
    private String gatewayChannel;
    /**
     * installments and installmentsPlanId are primitives, so a request that never sets them still
     * sends 0.
     */
    private int installments;
    @SerializedName("installments_plan_id")
    private int installmentsPlanId;
    /**
     * No method here assigns this token, so it stays null, and Gson's default settings leave null
     * fields out of the JSON.
     */
    @SerializedName("mercado_pago_acount_money_token")
    private String mpAcountMoneyToken;
    @SerializedName("payment_intention_id")
    private long paymentIntentionId;
    @SerializedName("payment_type")
    private String paymentType;
    private ArrayList<Reward> redemptions;
    private TipInfoEntity tip;
    /**
     * Boxed so it can stay null and be left out of the JSON by Gson's defaults, where an int would
     * always send 0.
     */
    @SerializedName("wallet_payment_method_id")
    private Integer walletPaymentMethodId;

    public PaymentsRq() {
    }

    public void setDeviceInfo(ReferralsRepository deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Stores a single card, written under the JSON key card.
     */
    public void setCards(MakePaymentCard card) {
        this.card = card;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setFingerPrintSessionId(String fingerPrintSessionId) {
        this.fingerPrintSessionId = fingerPrintSessionId;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setGatewayChannel(String gatewayChannel) {
        this.gatewayChannel = gatewayChannel;
    }

    public void setInstallments(int installments) {
        this.installments = installments;
    }

    public void setInstallmentsPlanId(int installmentsPlanId) {
        this.installmentsPlanId = installmentsPlanId;
    }

    public void setPaymentIntentionId(long paymentIntentionId) {
        this.paymentIntentionId = paymentIntentionId;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRedemptions(ArrayList<Reward> redemptions) {
        this.redemptions = redemptions;
    }

    public void setTip(TipInfoEntity tip) {
        this.tip = tip;
    }

    public void setWalletPaymentMethodId(Integer walletPaymentMethodId) {
        this.walletPaymentMethodId = walletPaymentMethodId;
    }

}
