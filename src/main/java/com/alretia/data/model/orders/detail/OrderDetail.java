/*
 * Detailed view of one order and its payment, filled either by Gson from JSON or by
 * OldPaymentPayload.toOrderDetail through the setters. Annotated fields use the snake_case keys
 * given, and the others use their field names. The rewards and discounts lists start empty while
 * subPayments starts null, so among these only subPayments needs a null check unless a setter has
 * replaced a list.
 */
package com.alretia.data.model.orders.detail;

import com.google.gson.annotations.SerializedName;
import com.alretia.data.model.briberex.Stations;
import com.alretia.data.model.payment.benefits.RewardRs;
import com.alretia.data.model.payment.payments.domain.GateWayChannelDM;
import com.alretia.data.model.payment.payments.entity.SubPaymentEntity;

import java.util.ArrayList;

public class OrderDetail {

    @SerializedName("brand_code")
    private String brandCode;
    @SerializedName("card_type")
    private String cardType;

    @SerializedName("operation_type")
    private String operationType;
    @SerializedName("sale_type")
    private String saleType;
    @SerializedName("creation_date")
    private String creationDate;
    private ArrayList<OrderItem> items;
    @SerializedName("is_refunded")
    private boolean isRefunded;
    /**
     * The kms_accumulated key is read into a boolean named isAccumalitingPts, exposed through
     * isAccumalitingPts and setAccumalitingPts.
     */
    @SerializedName("kms_accumulated")
    private boolean isAccumalitingPts;
    /**
     * orderId is read from order_id; toOrderDetail never sets it, so a converted detail has
     * orderId 0.
     */
    @SerializedName("order_id")
    private long orderId;
    @SerializedName("total_payment_amount")
    private double totalPaymentAmount;
    @SerializedName("last_four_digits")
    private String last4Digits;
    /**
     * Read from peldavel_points; null when that key is absent from the JSON.
     */
    @SerializedName("peldavel_points")
    private PayDetailSrvClbPoints peldavelPts;
    /**
     * Read from fuel_station; also null in a converted detail whose payload had no station.
     */
    @SerializedName("fuel_station")
    private Stations fuelStation;
    /**
     * rewards and discounts start as empty lists, so toOrderDetail can call addAll on rewards
     * without a null check; setRewards or setDiscounts can replace them, including with null.
     */
    private ArrayList<RewardRs> rewards = new ArrayList<>();
    private ArrayList<RewardRs> discounts = new ArrayList<>();


    /**
     * cameFromPush has no annotation and starts false. It stays false unless setCameFromPush
     * changes it or the JSON has a cameFromPush key.
     */
    private boolean cameFromPush = false;

    /**
     * gatewayChannel is the raw string from gateway_channel. gateWayChannel below is a separate
     * GateWayChannelDM with its own getter and setter, and nothing here keeps the two in step.
     */
    @SerializedName("gateway_channel")
    private String gatewayChannel;
    @SerializedName("account_money_email")
    private String accountMoneyEmail;
    /**
     * paymentErrorCode is an int, so a missing payment_error_code reads as 0.
     */
    @SerializedName("payment_error_code")
    private int paymentErrorCode;
    private GateWayChannelDM gateWayChannel;

    @SerializedName("installments")
    private int installments;
    @SerializedName("installment_amount")
    private double installmentAmount;
    @SerializedName("installments_total")
    private double installmentTotal;
    @SerializedName("installments_tea")
    private double installmentTea;
    @SerializedName("installments_plan_id")
    private int installmentPlanId;
    /**
     * paymentIntentionId is read from payment_intention_id; toOrderDetail fills it from the
     * payload's id.
     */
    @SerializedName("payment_intention_id")
    private long paymentIntentionId;

    /**
     * payment_id and paymentDescription have no annotation, so they map to keys with exactly those
     * names. payment_id is a primitive long and is 0 when absent.
     */
    private long payment_id;
    private String paymentDescription;

    @SerializedName("ypf_coins")
    private YpfCoins ypfCoins;

    /**
     * subPayments starts null, unlike rewards and discounts, so callers reading getSubPayments
     * must allow for null.
     */
    @SerializedName("sub_payments")
    private ArrayList<SubPaymentEntity> subPayments = null;

    public String getAccountMoneyEmail() {
        return accountMoneyEmail;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCreationDate() {
        return creationDate;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes this detail.
     */
    public ArrayList<RewardRs> getDiscounts() {
        return discounts;
    }

    public Stations getFuelStation() {
        return fuelStation;
    }

    public GateWayChannelDM getGateWayChannel() {
        return gateWayChannel;
    }

    public String getGatewayChannel() {
        return gatewayChannel;
    }

    public double getInstallmentAmount() {
        return installmentAmount;
    }

    public int getInstallmentPlanId() {
        return installmentPlanId;
    }

    public double getInstallmentTea() {
        return installmentTea;
    }

    public double getInstallmentTotal() {
        return installmentTotal;
    }

    public int getInstallments() {
        return installments;
    }

    public ArrayList<OrderItem> getItems() {
        return items;
    }

    public String getLast4Digits() {
        return last4Digits;
    }

    public String getOperationType() {
        return operationType;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getPaymentDescription() {
        return paymentDescription;
    }

    public int getPaymentErrorCode() {
        return paymentErrorCode;
    }

    public long getPaymentIntentionId() {
        return paymentIntentionId;
    }

    public long getPayment_id() {
        return payment_id;
    }

    /**
     * Returns the live rewards list; toOrderDetail appends to it through this getter.
     */
    public ArrayList<RewardRs> getRewards() {
        return rewards;
    }

    public String getSaleType() {
        return saleType;
    }

    public PayDetailSrvClbPoints getPeldavelPts() {
        return peldavelPts;
    }

    public ArrayList<SubPaymentEntity> getSubPayments() {
        return subPayments;
    }

    public double getTotalPaymentAmount() {
        return totalPaymentAmount;
    }

    public YpfCoins getYpfCoins() {
        return ypfCoins;
    }

    public boolean isAccumalitingPts() {
        return isAccumalitingPts;
    }

    public boolean isCameFromPush() {
        return cameFromPush;
    }

    public boolean isRefunded() {
        return isRefunded;
    }

    public void setAccountMoneyEmail(String accountMoneyEmail) {
        this.accountMoneyEmail = accountMoneyEmail;
    }

    public void setAccumalitingPts(boolean accumalitingPts) {
        isAccumalitingPts = accumalitingPts;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setCameFromPush(boolean cameFromPush) {
        this.cameFromPush = cameFromPush;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setDiscounts(ArrayList<RewardRs> discounts) {
        this.discounts = discounts;
    }

    public void setFuelStation(Stations fuelStation) {
        this.fuelStation = fuelStation;
    }

    /**
     * Sets only the GateWayChannelDM field; getGatewayChannel still returns the string from
     * gateway_channel.
     */
    public void setGateWayChannel(GateWayChannelDM gateWayChannel) {
        this.gateWayChannel = gateWayChannel;
    }

    public void setGatewayChannel(String gatewayChannel) {
        this.gatewayChannel = gatewayChannel;
    }

    public void setInstallmentAmount(double installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setInstallmentPlanId(int installmentPlanId) {
        this.installmentPlanId = installmentPlanId;
    }

    public void setInstallmentTea(double installmentTea) {
        this.installmentTea = installmentTea;
    }

    public void setInstallmentTotal(double installmentTotal) {
        this.installmentTotal = installmentTotal;
    }

    public void setInstallments(int installments) {
        this.installments = installments;
    }

    public void setItems(ArrayList<OrderItem> items) {
        this.items = items;
    }

    public void setLast4Digits(String last4Digits) {
        this.last4Digits = last4Digits;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setPaymentDescription(String paymentDescription) {
        this.paymentDescription = paymentDescription;
    }

    public void setPaymentErrorCode(int paymentErrorCode) {
        this.paymentErrorCode = paymentErrorCode;
    }

    public void setPaymentIntentionId(long paymentIntentionId) {
        this.paymentIntentionId = paymentIntentionId;
    }

    public void setPayment_id(long payment_id) {
        this.payment_id = payment_id;
    }

    /**
     * Replaces the list reference entirely, so items added earlier to the old list through
     * getRewards are no longer seen by this detail.
     */
    public void setRewards(ArrayList<RewardRs> rewards) {
        this.rewards = rewards;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setPeldavelPts(PayDetailSrvClbPoints peldavelPts) {
        this.peldavelPts = peldavelPts;
    }

    public void setSubPayments(ArrayList<SubPaymentEntity> subPayments) {
        this.subPayments = subPayments;
    }

    public void setTotalPaymentAmount(double totalPaymentAmount) {
        this.totalPaymentAmount = totalPaymentAmount;
    }

    public void setYpfCoins(YpfCoins ypfCoins) {
        this.ypfCoins = ypfCoins;
    }
}
