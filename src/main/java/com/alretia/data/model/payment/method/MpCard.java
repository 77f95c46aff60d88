package com.alretia.data.model.payment.method;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Tarjeta de crédito/débito de MercadoPago.
 */
public class MpCard extends PaymentMethod {

    /**
     * Mes en el que la tarjeta expira.
     */
    private int expirationMonth;
    /**
     * Año en el que la tarjeta expira.
     */
    private int expirationYear;
    /**
     * Primeros seis dígitos del número de la tarjeta.
     */
    private String firstSixDigits;
    /**
     * Emisor de la tarjeta.
     */
    private Issuer issuer;
    /**
     * Últimos cuatro dígitos del número de la tarjeta.
     */
    private String lastFourDigits;
    /**
     * Código de seguridad de la tarjeta (ubicación y tamaño).
     */
    private SecurityCode securityCode;
    /**
     * Información de la tarjeta.
     */
    @SerializedName("paymentMethod")
    private MpCardInfo mpCardsInfo;
    /**
     * ID de los gateways que soporta la tarjeta.
     */
    private ArrayList<String> gateways = new ArrayList<>();

    /**
     * Agrega un gateway de pago a la tarjeta.
     */
    public void addGateway(String gateway) {
        // Appends without a duplicate check, so the same gateway id can appear more than once.
        this.gateways.add(gateway);
    }

    /**
     * Month and year are separate ints with no range check. Each is 0 when never set.
     */
    public int getExpirationMonth() {
        return this.expirationMonth;
    }

    public int getExpirationYear() {
        return this.expirationYear;
    }

    /**
     * Kept as strings, so leading zeros in the digits are preserved.
     */
    public String getFirstSixDigits() {
        return this.firstSixDigits;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made by the caller alter this card's
     * gateways.
     */
    public ArrayList<String> getGateways() {
        return this.gateways;
    }

    public Issuer getIssuer() {
        return this.issuer;
    }

    public String getLastFourDigits() {
        return this.lastFourDigits;
    }

    public MpCardInfo getMpCardsInfo() {
        return this.mpCardsInfo;
    }

    public SecurityCode getSecurityCode() {
        return this.securityCode;
    }

    public void setExpirationMonth(int expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(int expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setFirstSixDigits(String firstSixDigits) {
        this.firstSixDigits = firstSixDigits;
    }

    public void setIssuer(Issuer issuer) {
        this.issuer = issuer;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public void setMpCardsInfo(MpCardInfo mpCardsInfo) {
        this.mpCardsInfo = mpCardsInfo;
    }

    public void setSecurityCode(SecurityCode securityCode) {
        this.securityCode = securityCode;
    }
}
