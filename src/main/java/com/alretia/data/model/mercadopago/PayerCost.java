/*
 * Describes one installment option as Gson maps it from JSON: the number of installments, their
 * rates, the allowed amount range, display labels and a recommended message. Each field has a
 * plain getter and setter with no validation, so values are kept exactly as received, even a
 * minimum above the maximum or a negative installment count.
 */
package com.alretia.data.model.mercadopago;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Package-private, so only classes in com.alretia.data.model.mercadopago can refer to this type. The
 * numeric fields are boxed and may be null, and unboxing one without a check throws
 * NullPointerException.
 */
class PayerCost {

    /**
     * An Integer, so a fractional rate in the JSON such as 1.5 makes Gson fail with a number
     * format error instead of rounding.
     */
    @SerializedName("discount_rate")
    private Integer discountRate;
    /**
     * Typed Object, like reimbursementRate and totalAmount, so Gson stores a JSON number as a
     * Double, such as 1250.5, and a JSON null as null; callers need an instanceof check before
     * casting.
     */
    @SerializedName("installment_amount")
    private Object installmentAmount;
    /**
     * Unlike the Integer fields, a Double accepts fractional rates such as 1.5; it is null when
     * the key is missing.
     */
    @SerializedName("installment_rate")
    private Double installmentRate;
    /**
     * Both lists start null and stay null when the key is absent, so check for null before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("installment_rate_collector")
    private List<String> installmentRateCollector = null;
    @SerializedName("installments")
    private Integer installments;
    @SerializedName("labels")
    private List<String> labels = null;
    /**
     * The amount bounds are Integer, so the same fractional-number failure as discountRate
     * applies, and either bound may be null when it is not sent.
     */
    @SerializedName("max_allowed_amount")
    private Integer maxAllowedAmount;
    @SerializedName("min_allowed_amount")
    private Integer minAllowedAmount;
    @SerializedName("recommended_message")
    private String recommendedMessage;
    @SerializedName("reimbursement_rate")
    private Object reimbursementRate;
    @SerializedName("total_amount")
    private Object totalAmount;

    public Integer getDiscountRate() {
        return discountRate;
    }

    public Object getInstallmentAmount() {
        return installmentAmount;
    }

    public Double getInstallmentRate() {
        return installmentRate;
    }

    public List<String> getInstallmentRateCollector() {
        return installmentRateCollector;
    }

    public Integer getInstallments() {
        return installments;
    }

    public List<String> getLabels() {
        return labels;
    }

    public Integer getMaxAllowedAmount() {
        return maxAllowedAmount;
    }

    public Integer getMinAllowedAmount() {
        return minAllowedAmount;
    }

    public String getRecommendedMessage() {
        return recommendedMessage;
    }

    public Object getReimbursementRate() {
        return reimbursementRate;
    }

    public Object getTotalAmount() {
        return totalAmount;
    }

    public void setDiscountRate(Integer discountRate) {
        this.discountRate = discountRate;
    }

    public void setInstallmentAmount(Object installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setInstallmentRate(Double installmentRate) {
        this.installmentRate = installmentRate;
    }

    public void setInstallmentRateCollector(List<String> installmentRateCollector) {
        this.installmentRateCollector = installmentRateCollector;
    }

    public void setInstallments(Integer installments) {
        this.installments = installments;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setMaxAllowedAmount(Integer maxAllowedAmount) {
        this.maxAllowedAmount = maxAllowedAmount;
    }

    public void setMinAllowedAmount(Integer minAllowedAmount) {
        this.minAllowedAmount = minAllowedAmount;
    }

    public void setRecommendedMessage(String recommendedMessage) {
        this.recommendedMessage = recommendedMessage;
    }

    public void setReimbursementRate(Object reimbursementRate) {
        this.reimbursementRate = reimbursementRate;
    }

    public void setTotalAmount(Object totalAmount) {
        this.totalAmount = totalAmount;
    }
}
