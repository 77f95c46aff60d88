/*
 * Mutable holder for kms, date, payment intention id, id and status, filled by Gson or through
 * setters. Only payment_intention_id uses a JSON key that differs from its field name.
 */
package com.alretia.data.model.orders.detail;

import com.google.gson.annotations.SerializedName;

public class PayDetailSrvClbPoints {

    private int kms;
    private String date;
    @SerializedName("payment_intention_id")
    private int paymentIntentionId;
    private long id;
    private int status;

    /**
     * Gson uses this no-argument constructor when it deserializes. kms starts at 0 until a JSON
     * value or setKms replaces it.
     */
    public PayDetailSrvClbPoints() {
        kms = 0;
    }

    public String getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public int getKms() {
        return kms;
    }

    public int getPaymentIntentionId() {
        return paymentIntentionId;
    }

    public int getStatus() {
        return status;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKms(int kms) {
        this.kms = kms;
    }

    public void setPaymentIntentionId(int paymentIntentionId) {
        this.paymentIntentionId = paymentIntentionId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
