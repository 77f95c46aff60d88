/*
 * Mutable Serializable record of a benefit with a name, an id and a kms amount, changed only
 * through plain setters with no checks.
 */
package com.alretia.data.model.convention;

import java.io.Serializable;

public class ConvBenefit implements Serializable {

    private int kms;

    private String name;

    /**
     * Starts at 1 rather than 0, so a new instance that never calls setStatus reports 1; Java
     * deserialization restores the saved value instead of this default.
     */
    private int status = 1;

    private int idBenefit;

    public int getIdBenefit() {
        return idBenefit;
    }

    public int getKms() {
        return kms;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setIdBenefit(int idBenefit) {
        this.idBenefit = idBenefit;
    }

    public void setKms(int kms) {
        this.kms = kms;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
