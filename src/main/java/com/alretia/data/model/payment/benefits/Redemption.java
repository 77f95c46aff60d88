/*
 * One redemption option read by Gson, with its discount value, flow type, station, payment
 * intention, product and price plan, the Reward entries it grants, and title texts. The only
 * setter is setSelected, so selection is the one piece of state a caller changes after parsing.
 * Being Serializable, the object and its selection can be handed on whole.
 */
package com.alretia.data.model.payment.benefits;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class Redemption implements Serializable {

    private boolean isSelected = false;
    /**
     * Starts at 0 and keeps that value when discount_value is absent from the JSON.
     */
    @SerializedName("discount_value")
    private double discountValue = 0;
    @SerializedName("flow_type")
    private String flowType;
    @SerializedName("fuel_station_id")
    private int fuelStationId;
    @SerializedName("payment_intention_id")
    private int paymentIntentionId;
    @SerializedName("price_plan")
    private String pricePlan;
    @SerializedName("product_code")
    private String productCode;
    @SerializedName("product_type")
    private String productType;
    /**
     * Holds the same Reward type that the payment requests send as redemptions.
     */
    private ArrayList<Reward> rewards;
    private String subtitle;
    private String title;

    public Redemption() {
    }

    public double getDiscountValue() {
        return discountValue;
    }

    public String getFlowType() {
        return flowType;
    }

    public int getFuelStationId() {
        return fuelStationId;
    }

    public int getPaymentIntentionId() {
        return paymentIntentionId;
    }

    public String getPricePlan() {
        return pricePlan;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductType() {
        return productType;
    }

    public ArrayList<Reward> getRewards() {
        return rewards;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
