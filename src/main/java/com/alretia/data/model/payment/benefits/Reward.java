/*
 * A reward line item read from JSON, which can also be filled for sending back through setters for
 * price plan, product code and quantity. amount and kms have getters only. PaymentsRq and
 * PaymentsWithOutCvvRq send lists of this type as their redemptions.
 */
package com.alretia.data.model.payment.benefits;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Reward implements Serializable{

    /**
     * amount and kms are only read back from parsed data, since nothing in this class sets them.
     */
    private double amount;
    private int kms;
    @SerializedName("price_plan")
    private String pricePlan;
    @SerializedName("product_code")
    private String productCode;
    private int quantity;

    public Reward() {
    }

    public double getAmount() {
        return amount;
    }

    public int getKms() {
        return kms;
    }

    public String getPricePlan() {
        return pricePlan;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setPricePlan(String pricePlan) {
        this.pricePlan = pricePlan;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Primitive, so a Reward whose quantity is never set carries 0.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
