package com.alretia.data.model.payment.method;

import java.io.Serializable;

/**
 * Código de seguridad de la tarjeta.
 */
public class SecurityCode implements Serializable {

    /**
     * Longitud del código de seguridad.
     */
    private int length;
    /**
     * Ubicación en la tarjeta del código de seguridad.
     */
    private String cardLocation;

    /**
     * Values are stored without validation; a length of 0 or less is accepted.
     */
    public SecurityCode(int length, String cardLocation) {
        this.length = length;
        this.cardLocation = cardLocation;
    }

    /**
     * Leaves length at 0 and cardLocation null until the setters run.
     */
    public SecurityCode() {

    }

    public String getCardLocation() {
        return this.cardLocation;
    }

    public int getLength() {
        return this.length;
    }

    public void setCardLocation(String cardLocation) {
        this.cardLocation = cardLocation;
    }

    public void setLength(int length) {
        this.length = length;
    }

}
