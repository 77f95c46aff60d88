/*
 * Payment and order payload as read by Gson, with annotated fields taken from the snake_case keys
 * shown and the rest from their own names. toOrderDetail copies most of it into a new OrderDetail.
 * On the way it renames several values and wraps the reward points and station in other types. It
 * does not carry over imageUrl, name, orderReceiptUrl, orderType or type.
 */
package com.alretia.data.model.orders.detail;

import com.google.gson.annotations.SerializedName;
import com.alretia.data.model.briberex.Stations;
import com.alretia.data.model.payment.benefits.RewardRs;
import com.alretia.data.model.payment.payments.entity.SubPaymentEntity;

import java.util.ArrayList;

/**
 * Only the no-argument constructor exists, so each field starts at its Java default until Gson or
 * a setter fills it.
 */
public class OldPaymentPayload {

    private String date;
    private int id;
    private String imageUrl;
    private ArrayList<OrderItem> items;
    private String name;
    private String orderReceiptUrl;
    private String orderType;
    private String paymentDescription;
    /**
     * paymentId is a boxed Long, so it stays null when the JSON has no payment_id, and
     * toOrderDetail unboxes it into a long.
     */
    @SerializedName("payment_id")
    private Long paymentId;
    /**
     * station is optional; when it is null, the resulting OrderDetail gets no fuel station.
     */
    private OrderStore station;
    private double totalPrice;
    private String type;
    private ArrayList<RewardRs> rewards;
    /**
     * rewardPoints defaults to 0 when absent, which becomes a kms of 0 rather than a null points
     * object.
     */
    private int rewardPoints;

    @SerializedName("brand_code")
    private String brandCode;
    @SerializedName("last_four_digits")
    private String lastFourDigits;
    @SerializedName("operation_type")
    private String operationType;
    @SerializedName("sale_type")
    private String saleType;
    @SerializedName("gateway_channel")
    private String gatewayChannel;
    @SerializedName("account_money_email")
    private String accountMoneyEmail;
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
     * No getter exposes the coins object; toOrderDetail passes the field itself along.
     */
    @SerializedName("ypf_coins")
    private YpfCoins ypfCoins;

    /**
     * subPayments has no initial value, so it is null when the JSON lacks sub_payments, and
     * toOrderDetail passes that null on.
     */
    @SerializedName("sub_payments")
    private ArrayList<SubPaymentEntity> subPayments;

    public OldPaymentPayload() {
    }

    public String getAccountMoneyEmail() {
        return accountMoneyEmail;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getDate() {
        return date;
    }

    public String getGatewayChannel() {
        return gatewayChannel;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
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

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public String getName() {
        return name;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getOrderReceiptUrl() {
        return orderReceiptUrl;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPaymentDescription() {
        return paymentDescription;
    }

    public Long getPaymentId() {
        return paymentId;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public ArrayList<RewardRs> getRewards() {
        return rewards;
    }

    public String getSaleType() {
        return saleType;
    }

    public OrderStore getStation() {
        return station;
    }

    public ArrayList<SubPaymentEntity> getSubPayments() {
        return subPayments;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getType() {
        return type;
    }

    public void setAccountMoneyEmail(String accountMoneyEmail) {
        this.accountMoneyEmail = accountMoneyEmail;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGatewayChannel(String gatewayChannel) {
        this.gatewayChannel = gatewayChannel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setOrderReceiptUrl(String orderReceiptUrl) {
        this.orderReceiptUrl = orderReceiptUrl;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPaymentDescription(String paymentDescription) {
        this.paymentDescription = paymentDescription;
    }

    public void setPaymentId(Long paymentId) {
        this.paymentId = paymentId;
    }

    public void setRewardPoints(int rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public void setRewards(ArrayList<RewardRs> rewards) {
        this.rewards = rewards;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setStation(OrderStore station) {
        this.station = station;
    }

    public void setSubPayments(ArrayList<SubPaymentEntity> subPayments) {
        this.subPayments = subPayments;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Builds a new OrderDetail from this payload. items, the coins object and subPayments are
     * handed over as the same references, so changes through either object show in both. rewards,
     * by contrast, are copied into the OrderDetail's own list. orderId, cardType, isRefunded and
     * the other OrderDetail fields with no source here keep their defaults.
     */
    public OrderDetail toOrderDetail() {
        var orderDetail = new OrderDetail();
        // date becomes creationDate and totalPrice becomes totalPaymentAmount under the
        // OrderDetail names.
        orderDetail.setCreationDate(getDate());
        orderDetail.setItems(getItems());
        orderDetail.setTotalPaymentAmount(getTotalPrice());
        // setPayment_id takes a long, so a null paymentId is unboxed here and throws
        // NullPointerException; paymentId must be set before converting.
        orderDetail.setPayment_id(getPaymentId());
        // Reward points are carried as the kms value of a new PayDetailSrvClbPoints, so
        // peldavelPts is never null in the result.
        var peldaVelPts = new PayDetailSrvClbPoints();
        peldaVelPts.setKms(getRewardPoints());
        orderDetail.setPeldavelPts(peldaVelPts);
        // Only a non-null station is turned into a Stations, built from its apies, name and
        // address in that order; otherwise fuelStation stays null.
        if (getStation() != null) {
            orderDetail.setFuelStation(new Stations(getStation().getApies(),
                    getStation().getName(),
                    getStation().getAddress()));
        }
        orderDetail.setPaymentDescription(getPaymentDescription());
        orderDetail.setOperationType(getOperationType());
        orderDetail.setLast4Digits(getLastFourDigits());
        // addAll appends to the empty list that OrderDetail creates for itself. rewards must be
        // non-null here or addAll throws NullPointerException, while an empty list leaves the
        // result with no rewards.
        orderDetail.getRewards().addAll(getRewards());
        orderDetail.setBrandCode(getBrandCode());
        // The payload's own id goes to paymentIntentionId, widened from int to long, not to
        // orderId, which stays 0.
        orderDetail.setPaymentIntentionId(getId());
        orderDetail.setSaleType(getSaleType());
        orderDetail.setGatewayChannel(getGatewayChannel());
        orderDetail.setAccountMoneyEmail(getAccountMoneyEmail());
        // The installment values are copied one for one; when the JSON has no installment keys
        // they arrive as 0 and 0.0.
        orderDetail.setInstallmentAmount(getInstallmentAmount());
        orderDetail.setInstallmentPlanId(getInstallmentPlanId());
        orderDetail.setInstallments(getInstallments());
        orderDetail.setInstallmentTea(getInstallmentTea());
        orderDetail.setInstallmentTotal(getInstallmentTotal());
        orderDetail.setYpfCoins(ypfCoins);
        orderDetail.setSubPayments(subPayments);

        return orderDetail;
    }
}
