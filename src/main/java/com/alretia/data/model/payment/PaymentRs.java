/*
 * Read-only result of a payment, filled by Gson from JSON whose snake_case keys @SerializedName
 * maps onto camelCase fields. No setters exist, so callers only read it. It groups the charge
 * details (gateway, card digits, installments, amounts, status), the benefits applied as
 * discounts, rewards and redemptions, an optional tip and the sub-payments. It implements
 * Serializable so the object can be passed around whole.
 */
package com.alretia.data.model.payment;

import com.alretia.data.model.payment.benefits.Redemption;
import com.alretia.data.model.payment.benefits.RewardRs;
import com.alretia.data.model.payment.payments.entity.SubPaymentEntity;
import com.alretia.data.model.payment.payments.entity.TipEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentRs implements Serializable {

    @SerializedName("account_money_email")
    private String accountMoneyMail;
    @SerializedName("brand_code")
    private String brandCode;
    @SerializedName("command_id")
    private String commandId;
    @SerializedName("creation_date")
    private String creationDate;
    /**
     * discounts and rewards share the RewardRs type. Each list stays null when its key is absent
     * from the JSON. The getters return the list held here, so a caller's changes to it reach this
     * object.
     */
    private ArrayList<RewardRs> discounts;
    private String gateway;
    @SerializedName("gateway_channel")
    private String gatewayChannel;
    /**
     * Amounts are doubles and carry binary floating-point rounding; adding 0.1 and 0.2 gives
     * 0.30000000000000004, so sums need rounding before display or comparison.
     */
    @SerializedName("installment_amount")
    private double installmentAmount;
    private int installments;
    @SerializedName("installments_plan_id")
    private int installmentsPlanId;
    @SerializedName("installments_total")
    private double installmentsTotal;
    @SerializedName("last_four_digits")
    private String lastFourDigits;
    @SerializedName("operation_type")
    private String operationType;
    @SerializedName("order_id")
    private long orderId;
    @SerializedName("payment_id")
    private long paymentId;
    /**
     * Held as a double here while PaymentsRq sends the same key as a long, so matching the two
     * needs a cast. A double represents integers exactly only up to 2^53.
     */
    @SerializedName("payment_intention_id")
    private double paymentIntentionId;
    @SerializedName("payment_status")
    private String paymentStatus;
    private ArrayList<Redemption> redemptions;
    @SerializedName("reward_processed")
    private boolean rewardProcessed;
    private ArrayList<RewardRs> rewards;
    private boolean showKmsNotifications;
    private TipEntity tip;
    @SerializedName("total_payment_amount")
    private double totalPaymentAmount;
    /**
     * Declared final with a null initialiser, and no method in this class assigns it.
     */
    @SerializedName("sub_payments")
    private final List<SubPaymentEntity> subPayments = null;

    public String getAccountMoneyMail() {
        return accountMoneyMail;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getCommandId() {
        return commandId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public ArrayList<RewardRs> getDiscounts() {
        return discounts;
    }

    public String getGateway() {
        return gateway;
    }

    public String getGatewayChannel() {
        return gatewayChannel;
    }

    public double getInstallmentAmount() {
        return installmentAmount;
    }

    public int getInstallments() {
        return installments;
    }

    public int getInstallmentsPlanId() {
        return installmentsPlanId;
    }

    public double getInstallmentsTotal() {
        return installmentsTotal;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public String getOperationType() {
        return operationType;
    }

    public long getOrderId() {
        return orderId;
    }

    public long getPaymentId() {
        return paymentId;
    }

    public double getPaymentIntentionId() {
        return paymentIntentionId;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public ArrayList<Redemption> getRedemptions() {
        return redemptions;
    }

    public ArrayList<RewardRs> getRewards() {
        return rewards;
    }

    public List<SubPaymentEntity> getSubPayments() {
        return subPayments;
    }

    public TipEntity getTip() {
        return tip;
    }

    public double getTotalPaymentAmount() {
        return totalPaymentAmount;
    }

    public boolean isRewardProcessed() {
        return rewardProcessed;
    }

    public boolean isShowKmsNotifications() {
        return showKmsNotifications;
    }
}
