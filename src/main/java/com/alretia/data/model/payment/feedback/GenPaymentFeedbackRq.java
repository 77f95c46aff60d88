/*
 * Builds the JSON body for payment feedback, with Gson mapping the fields to snake_case keys. The
 * static factory reads the user's email from the session, copies the rating data it is given, and
 * chooses one of two id layouts depending on whether a business unit code is present.
 */
package com.alretia.data.model.payment.feedback;

import com.alretia.data.model.login.UserLogin;

import com.google.gson.annotations.SerializedName;

import app.environment.SessionManager;

/**
 * Modelo para la generación del feedback de pago.
 */
public class GenPaymentFeedbackRq {

    private String category;
    private String description;
    private String email;
    @SerializedName("fuel_station_id")
    private int fuelStationId;
    @SerializedName("payment_intention_id")
    private long paymentIntentionId;
    private int rate;
    @SerializedName("universal_id")
    private String universalId;
    @SerializedName("business_unit_code")
    private String businessUnitCode = null;
    @SerializedName("business_code")
    private String businessCode = null;
    @SerializedName("transaction_id")
    private Long transactionId = null;

    /**
     * sessionManager must not be null, because getLoginData is called on it without a check.
     * businessCode is used only when businessUnitCode is non-null.
     */
    public static GenPaymentFeedbackRq createRequest(
            SessionManager sessionManager,
            int fuelStationId,
            long paymentIntentionId,
            String universalId,
            String description,
            int rate,
            String category,
            String businessUnitCode,
            String businessCode
    ) {
        GenPaymentFeedbackRq feedbackRq = new GenPaymentFeedbackRq();
        UserLogin userLogin = sessionManager.getLoginData();
        // A missing login gives an empty email rather than null, so the request can still be
        // built.
        feedbackRq.setEmail(userLogin != null ? userLogin.getEmail() : "");
        feedbackRq.setFuelStationId(fuelStationId);
        feedbackRq.setRate(rate);
        feedbackRq.setUniversalId(universalId);
        feedbackRq.setCategory(category);
        feedbackRq.setDescription(description);

        /*
        Si businessUnitCode es distinto a null, cambia el formato del request: se envian businessUnitCode,
        businessCode (que tambien puede ser null) y el id como transactionId.
         */
        if (businessUnitCode != null) {
            feedbackRq.businessUnitCode = businessUnitCode;
            feedbackRq.businessCode = businessCode;
            // Example: paymentIntentionId 42 with a business unit code gives transactionId 42 and
            // paymentIntentionId 0.
            feedbackRq.transactionId = paymentIntentionId;
        } else {
            feedbackRq.setPaymentIntentionId(paymentIntentionId);
        }

        return feedbackRq;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public int getFuelStationId() {
        return fuelStationId;
    }

    /**
     * Returns 0 for requests built with a business unit code, because the id was stored in
     * transactionId instead.
     */
    public long getPaymentIntentionId() {
        return paymentIntentionId;
    }

    public int getRate() {
        return rate;
    }

    public String getUniversalId() {
        return universalId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFuelStationId(int fuelStationId) {
        this.fuelStationId = fuelStationId;
    }

    public void setPaymentIntentionId(long paymentIntentionId) {
        this.paymentIntentionId = paymentIntentionId;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setUniversalId(String universalId) {
        this.universalId = universalId;
    }

}
