/*
 * Serializable card model that Gson maps to snake_case JSON keys through SerializedName. Getters
 * and setters expose the plain fields. The gateway list is created lazily by addCardGateway, or
 * replaced as a whole by setCardGateway. The document type starts as DNI unless it is set or
 * supplied by the JSON.
 */
package com.alretia.data.model.savetokens;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused"})
public class Card implements Serializable {
    // Public type constants for callers to compare against; nothing in this class reads them.
    public static final String CREDIT = "CREDIT";
    public static final String DEBIT = "DEBIT";

    private static final String DOCUMENT_TYPE_DNI = "DNI";
    @SerializedName("brand_code")
    private String brandCode;
    @SerializedName("card_gateway")
    private List<CardGateway> cardGateway = null;
    @SerializedName("card_verification")
    private final CardVerificationEntity cardVerification = null;
    @SerializedName("document_number")
    private String documentNumber;
    @SerializedName("document_type")
    private String documentType = DOCUMENT_TYPE_DNI;
    @SerializedName("expiration_month")
    private String expirationMonth;
    @SerializedName("expiration_year")
    private String expirationYear;
    @SerializedName("id")
    private int id;
    @SerializedName("issuer_code")
    private String issuerCode;
    @SerializedName("mask")
    private String mask;
    @SerializedName("owner")
    private String owner;
    @SerializedName("request_type")
    private String requestType;
    @SerializedName("type")
    private String type;
    @SerializedName("wallet_payment_method_id")
    private int walletPaymentMethodId;

    public Card() {
        // Empty
    }

    // Creates the list on first use, so an empty card can still take gateways. If a list was
    // passed to setCardGateway, entries go into that same list, so the caller sees them too.
    // Duplicates and null entries are appended as they are.
    public void addCardGateway(CardGateway cardGateway) {
        if (this.cardGateway == null) {
            this.cardGateway = new ArrayList<>();
        }
        this.cardGateway.add(cardGateway);
    }

    public String getBrandCode() {
        return brandCode;
    }

    public List<CardGateway> getCardGateway() {
        return cardGateway;
    }

    public CardVerificationEntity getCardVerification() {
        return cardVerification;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public int getId() {
        return id;
    }

    public String getIssuerCode() {
        return issuerCode;
    }

    public String getMask() {
        return mask;
    }

    public String getOwner() {
        return owner;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getType() {
        return type;
    }

    public int getWalletPaymentMethodId() {
        return walletPaymentMethodId;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    // Keeps the caller's list without copying it; passing null puts the card back into the lazy
    // state that addCardGateway handles.
    public void setCardGateway(List<CardGateway> cardGateway) {
        this.cardGateway = cardGateway;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIssuerCode(String issuerCode) {
        this.issuerCode = issuerCode;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWalletPaymentMethodId(int walletPaymentMethodId) {
        this.walletPaymentMethodId = walletPaymentMethodId;
    }

}
