/*
 * Benefit entry returned with a payment, used for both the discounts and the rewards lists of
 * PaymentRs. Gson fills it through @SerializedName keys or field names. points is the only value
 * with a setter, so a caller can adjust it after parsing while every other field keeps what the
 * JSON supplied.
 */
package com.alretia.data.model.payment.benefits;

import com.google.gson.annotations.SerializedName;

public class RewardRs {

    private double amount;
    @SerializedName("benefit_id")
    private String benefitId;
    private String code;
    @SerializedName("comarch_transaction_id")
    private String comarchTransactionId;
    private String description;
    private String fuelPump;
    private int points;
    /**
     * remaining_discount_amount and remaining_discount_description arrive as separate keys. Either
     * can be missing without the other, leaving 0 or null.
     */
    @SerializedName("remaining_discount_amount")
    private double remainingDiscountAmount;
    @SerializedName("remaining_discount_description")
    private String remainingDiscountDescription;
    @SerializedName("short_title")
    private String shortTitle;
    private String type;
    /**
     * Filled from the key top_discount and read through isTopDiscount. It stays false when the key
     * is absent.
     */
    @SerializedName("top_discount")
    private boolean isTopDiscount;

    public RewardRs() {
    }

    public double getAmount() {
        return amount;
    }

    public String getBenefitId() {
        return benefitId;
    }

    public String getCode() {
        return code;
    }

    public String getComarchTransactionId() {
        return comarchTransactionId;
    }

    public String getDescription() {
        return description;
    }

    public String getFuelPump() {
        return fuelPump;
    }

    public int getPoints() {
        return points;
    }

    public double getRemainingDiscountAmount() {
        return remainingDiscountAmount;
    }

    public String getRemainingDiscountDescription() {
        return remainingDiscountDescription;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getType() {
        return type;
    }

    public boolean isTopDiscount() {
        return isTopDiscount;
    }

    /**
     * The only setter in this class, so points is the one value callers can replace after parsing.
     */
    public void setPoints(int points) {
        this.points = points;
    }
}
