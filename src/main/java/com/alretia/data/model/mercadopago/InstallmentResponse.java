/*
 * Holds one installment-options result as Gson maps it from JSON: the card issuer, the payment
 * method and type ids, a processing mode and a list of payer costs, each describing one
 * installment option. Every field has a plain getter and setter, so the object can also be built
 * or adjusted by hand.
 */
package com.alretia.data.model.mercadopago;

import com.alretia.data.model.payment.method.Issuer;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstallmentResponse {

    /**
     * Typed Object, like merchantAccountId, so Gson fills it with whatever JSON shape arrives,
     * such as a map for an object, a Double for a number, or null; callers must check the type
     * before casting.
     */
    @SerializedName("agreements")
    private Object agreements;
    @SerializedName("issuer")
    private Issuer issuer;
    @SerializedName("merchant_account_id")
    private Object merchantAccountId;
    /**
     * Initialized to null, so getPayerCosts returns null rather than an empty list when the key is
     * absent. PayerCost is package-private, so code outside this package can use the list only as
     * a list of unknown element type.
     */
    @SerializedName("payer_costs")
    private List<PayerCost> payerCosts = null;
    @SerializedName("payment_method_id")
    private String paymentMethodId;
    @SerializedName("payment_type_id")
    private String paymentTypeId;
    @SerializedName("processing_mode")
    private String processingMode;

    public Object getAgreements() {
        return agreements;
    }

    public Issuer getIssuer() {
        return issuer;
    }

    public Object getMerchantAccountId() {
        return merchantAccountId;
    }

    public List<PayerCost> getPayerCosts() {
        return payerCosts;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public String getProcessingMode() {
        return processingMode;
    }

    public void setAgreements(Object agreements) {
        this.agreements = agreements;
    }

    public void setIssuer(Issuer issuer) {
        this.issuer = issuer;
    }

    public void setMerchantAccountId(Object merchantAccountId) {
        this.merchantAccountId = merchantAccountId;
    }

    public void setPayerCosts(List<PayerCost> payerCosts) {
        this.payerCosts = payerCosts;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public void setProcessingMode(String processingMode) {
        this.processingMode = processingMode;
    }
}
