/*
 * Serializable record of one payment gateway's token data for a card, read and written by Gson
 * under snake_case keys. The string fields can be set by callers, while the two numeric ids come
 * only from construction defaults or deserialization.
 */
package com.alretia.data.model.savetokens;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused"})
public class CardGateway implements Serializable {
    // Gateway codes offered as constants; gatewayCode is a free string and this class never checks
    // it against them.
    public static final String FIRST_DATA = "FIRST_DATA";
    public static final String MERCADO_PAGO = "MERCADO_PAGO";
    // Neither cardId nor id has a setter; unless deserialization supplies them, both stay 0.
    @SerializedName("card_id")
    private int cardId;
    @SerializedName("gateway_code")
    private String gatewayCode;
    // Without SerializedName, Gson uses the field name itself, so the JSON key is id.
    private int id;
    @SerializedName("operation_id")
    private String operationId;
    @SerializedName("provider_issuer_id")
    private String providerIssuerId;
    @SerializedName("provider_payment_method_id")
    private String providerPaymentMethodId;
    @SerializedName("token")
    private String token;

    public CardGateway() {
        // Empty
    }

    public int getCardId() {
        return cardId;
    }

    public String getGatewayCode() {
        return gatewayCode;
    }

    public int getId() {
        return id;
    }

    public String getOperationId() {
        return operationId;
    }

    public String getProviderIssuerId() {
        return providerIssuerId;
    }

    public String getProviderPaymentMethodId() {
        return providerPaymentMethodId;
    }

    public String getToken() {
        return token;
    }

    public void setGatewayCode(String gatewayCode) {
        this.gatewayCode = gatewayCode;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setProviderIssuerId(String providerIssuerId) {
        this.providerIssuerId = providerIssuerId;
    }

    public void setProviderPaymentMethodId(String providerPaymentMethodId) {
        this.providerPaymentMethodId = providerPaymentMethodId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
